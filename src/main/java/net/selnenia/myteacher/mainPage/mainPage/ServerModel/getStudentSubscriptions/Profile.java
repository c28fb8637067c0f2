package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data holder for a person's profile with a nested Media. Every field except rating may be null.
 * Profile$$Parcelable writes these fields in an order of its own, not the declaration order here.
 */
public class Profile {

    /**
     * Boxed Double, so a missing distance stays null. The parcel writes a presence flag before it.
     */
    @SerializedName("Distance")
    @Expose
    private Double distance;
    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Held as text, not a boolean, and written with writeString, so any value is kept exactly as
     * given.
     */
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
    /**
     * Primitive float, so it is never null and is 0 when unset. An absent rating and a rating of 0
     * cannot be told apart. It is parceled with writeFloat and no presence flag.
     */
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
    /**
     * Nested object. Profile$$Parcelable writes it through Media$$Parcelable with the same
     * identity map, so a Media shared by profiles in one pass stays one instance.
     */
    @SerializedName("Media")
    @Expose
    private Media media;
    @SerializedName("Email")
    @Expose
    private String email;

    /**
     * 
     * @return
     *     The distance
     */
    public Double getDistance() {
        return distance;
    }

    /**
     * 
     * @param distance
     *     The Distance
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * 
     * @return
     *     The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * 
     * @param address
     *     The Address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 
     * @return
     *     The hasTransportation
     */
    public String getHasTransportation() {
        return hasTransportation;
    }

    /**
     * 
     * @param hasTransportation
     *     The HasTransportation
     */
    public void setHasTransportation(String hasTransportation) {
        this.hasTransportation = hasTransportation;
    }

    /**
     * 
     * @return
     *     The school
     */
    public String getSchool() {
        return school;
    }

    /**
     * 
     * @param school
     *     The School
     */
    public void setSchool(String school) {
        this.school = school;
    }

    /**
     * 
     * @return
     *     The grade
     */
    public String getGrade() {
        return grade;
    }

    /**
     * 
     * @param grade
     *     The Grade
     */
    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * 
     * @return
     *     The mobile
     */
    public String getMobile() {
        return mobile;
    }

    /**
     * 
     * @param mobile
     *     The Mobile
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 
     * @return
     *     The rating
     */
    public float getRating() {
        return rating;
    }

    /**
     * 
     * @param rating
     *     The Rating
     */
    public void setRating(float rating) {
        this.rating = rating;
    }

    /**
     * 
     * @return
     *     The fullName
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * 
     * @param fullName
     *     The FullName
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * 
     * @return
     *     The guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * 
     * @param guid
     *     The Guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * 
     * @return
     *     The curriculum
     */
    public String getCurriculum() {
        return curriculum;
    }

    /**
     * 
     * @param curriculum
     *     The Curriculum
     */
    public void setCurriculum(String curriculum) {
        this.curriculum = curriculum;
    }

    /**
     * 
     * @return
     *     The media
     */
    public Media getMedia() {
        return media;
    }

    /**
     * 
     * @param media
     *     The Media
     */
    public void setMedia(Media media) {
        this.media = media;
    }

    /**
     * 
     * @return
     *     The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * 
     * @param email
     *     The Email
     */
    public void setEmail(String email) {
        this.email = email;
    }

}
