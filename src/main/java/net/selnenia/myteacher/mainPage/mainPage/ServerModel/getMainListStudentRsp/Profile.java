/*
 * Describes a person's profile as Gson maps it from the server JSON, with one field per
 * @SerializedName key and a nested Media object for the "Media" key. Most fields are strings,
 * including hasTransportation, which keeps its value as text rather than a boolean. Distance is a
 * boxed Double, so it stays null when its key is absent. Rating is a primitive float, so it stays
 * 0 when absent and cannot be told apart from a real zero.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @Expose
    @SerializedName("Address")
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Expose
    @SerializedName("Distance")
    private Double distance;

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    @Expose
    @SerializedName("HasTransportation")
    private String hasTransportation;

    public String getHasTransportation() {
        return hasTransportation;
    }

    public void setHasTransportation(String hasTransportation) {
        this.hasTransportation = hasTransportation;
    }

    @Expose
    @SerializedName("School")
    private String school;

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    @Expose
    @SerializedName("Grade")
    private String grade;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    @Expose
    @SerializedName("Mobile")
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Because this is a primitive float, the Parcelable wrapper writes it without a null marker.
     */
    @Expose
    @SerializedName("Rating")
    private float rating;

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    @Expose
    @SerializedName("FullName")
    private String fullName;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Expose
    @SerializedName("Guid")
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Expose
    @SerializedName("Curriculum")
    private String curriculum;

    public String getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(String curriculum) {
        this.curriculum = curriculum;
    }

    /**
     * This nested object is parcelled by Media$$Parcelable inside the profile's own stream. It
     * stays null when the JSON has no "Media" key.
     */
    @Expose
    @SerializedName("Media")
    private Media media;

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    @Expose
    @SerializedName("Email")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
