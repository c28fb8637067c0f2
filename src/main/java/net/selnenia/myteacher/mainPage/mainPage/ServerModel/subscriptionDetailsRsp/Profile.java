/*
 * Holds one profile record of a subscription details response as Gson reads it. It has contact and
 * school strings, a numeric distance and rating, and a nested Media. Profile$$Parcelable copies
 * every field through a Parcel in its own fixed order, which is not the declaration order used
 * here, so the order of the fields in this class has no effect on the parcel layout.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("Curriculum")
    private String curriculum;
    /**
     * A boxed Integer, so a missing Distance key leaves null rather than 0, and the parcel keeps
     * that null with a -1 flag.
     */
    @Expose
    @SerializedName("Distance")
    private Integer distance;
    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("FullName")
    private String fullName;
    @Expose
    @SerializedName("Grade")
    private String grade;
    @Expose
    @SerializedName("Guid")
    private String guid;
    /**
     * Kept as a String and not a boolean, so whatever text the JSON holds is stored as it is.
     */
    @Expose
    @SerializedName("HasTransportation")
    private String hasTransportation;
    /**
     * A nested object that Gson builds from the Media JSON object. It is parcelled through
     * Media$$Parcelable inside the Profile record.
     */
    @Expose
    @SerializedName("Media")
    private Media media;
    @Expose
    @SerializedName("Mobile")
    private String mobile;
    /**
     * Also boxed, so a missing rating stays null and is not read as 0.
     */
    @Expose
    @SerializedName("Rating")
    private Integer rating;
    @Expose
    @SerializedName("School")
    private String school;

    /**
     * The accessors do no checking. Profile$$Parcelable goes through them, while Gson sets the
     * fields directly by reflection.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(String curriculum) {
        this.curriculum = curriculum;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getHasTransportation() {
        return hasTransportation;
    }

    public void setHasTransportation(String hasTransportation) {
        this.hasTransportation = hasTransportation;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }
}
