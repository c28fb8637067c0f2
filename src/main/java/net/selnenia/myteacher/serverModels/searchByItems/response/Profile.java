/*
 * Holds a profile record from a search response: contact details, school, grade, curriculum,
 * rating, distance and media. Each field is bound by Gson to the JSON key in its @SerializedName,
 * and Profile$$Parcelable copies the fields through Parcels in a fixed order.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

	@SerializedName("Address")
	@Expose
    private String address;
	@SerializedName("Distance")
	@Expose
    private float distance;
	@SerializedName("HasTransportation")
	@Expose
    private String hasTransportation;
	@SerializedName("School")
	@Expose
    private String school;
	@SerializedName("Grade")
	@Expose
    private String grade;
	@SerializedName("Mobile")
	@Expose
    private String mobile;
	@SerializedName("Rating")
	@Expose
    private float rating;
	@SerializedName("FullName")
	@Expose
    private String fullName;
	@SerializedName("Guid")
	@Expose
    private String guid;
	@SerializedName("Curriculum")
	@Expose
    private String curriculum;
	@SerializedName("Media")
	@Expose
    private Media media;
	@SerializedName("Email")
	@Expose
    private String email;


    public String getAddress() {
        return address;
    }


    public float getDistance() {
        return distance;
    }


    public String getHasTransportation() {
        return hasTransportation;
    }


    public String getSchool() {
        return school;
    }


    public String getGrade() {
        return grade;
    }


    public String getMobile() {
        return mobile;
    }


    public float getRating() {
        return rating;
    }


    public String getFullName() {
        return fullName;
    }


    public String getGuid() {
        return guid;
    }


    public String getCurriculum() {
        return curriculum;
    }


    public Media getMedia() {
        return media;
    }


    public String getEmail() {
        return email;
    }


    public void setAddress(String address) {
        this.address = address;
    }


    public void setDistance(float distance) {
        this.distance = distance;
    }


    public void setHasTransportation(String hasTransportation) {
        this.hasTransportation = hasTransportation;
    }


    public void setSchool(String school) {
        this.school = school;
    }


    public void setGrade(String grade) {
        this.grade = grade;
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public void setRating(float rating) {
        this.rating = rating;
    }


    public void setFullName(String fullName) {
        this.fullName = fullName;
    }


    public void setGuid(String guid) {
        this.guid = guid;
    }


    public void setCurriculum(String curriculum) {
        this.curriculum = curriculum;
    }


    public void setMedia(Media media) {
        this.media = media;
    }


    public void setEmail(String email) {
        this.email = email;
    }

}
