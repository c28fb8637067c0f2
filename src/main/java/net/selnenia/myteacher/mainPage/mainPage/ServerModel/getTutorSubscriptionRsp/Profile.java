/*
 * Gson-mapped bean for one profile record: nine strings, two nullable Integers and a nested Media,
 * each filled from the JSON key named in its @SerializedName annotation. Every field carries
 * @Expose, so all are kept when Gson is built to skip unannotated fields. Profile$$Parcelable
 * copies the fields to and from a Parcel in its own order, which differs from the declaration
 * order here. Reordering fields in this class therefore does not change the parcel layout.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    /**
     * Integer so a missing "Distance" stays null. The parcel wrapper writes null as -1 and a value
     * as 1 followed by the number.
     */
    @SerializedName("Distance")
    @Expose
    private Integer distance;

    /**
     * Kept as the string the JSON supplies; nothing here converts it to a boolean.
     */
    @SerializedName("HasTransportation")
    @Expose
    private String hasTransportation;

    @SerializedName("Curriculum")
    @Expose
    private String curriculum;

    @SerializedName("School")
    @Expose
    private String school;

    @SerializedName("Grade")
    @Expose
    private String grade;

    @SerializedName("FullName")
    @Expose
    private String fullName;

    @SerializedName("Guid")
    @Expose
    private String guid;

    @SerializedName("Email")
    @Expose
    private String email;

    /**
     * Nested Media is written inline in the profile's parcel stream and shares the profile's IdentityCollection.
     */
    @SerializedName("Media")
    @Expose
    private Media media;

    @SerializedName("Mobile")
    @Expose
    private String mobile;

    @SerializedName("Address")
    @Expose
    private String address;

    /**
     * Nullable like distance, and parcelled with the same marker scheme.
     */
    @SerializedName("Rating")
    @Expose
    private Integer rating;

    public String getAddress() {
        return address;
    }

    public String getCurriculum() {
        return curriculum;
    }

    public Integer getDistance() {
        return distance;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGrade() {
        return grade;
    }

    public String getGuid() {
        return guid;
    }

    public String getHasTransportation() {
        return hasTransportation;
    }

    public Media getMedia() {
        return media;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getRating() {
        return rating;
    }

    public String getSchool() {
        return school;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCurriculum(String curriculum) {
        this.curriculum = curriculum;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHasTransportation(String hasTransportation) {
        this.hasTransportation = hasTransportation;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setSchool(String school) {
        this.school = school;
    }

}
