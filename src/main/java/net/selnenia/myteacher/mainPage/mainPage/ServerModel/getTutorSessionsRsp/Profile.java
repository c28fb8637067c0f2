package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Tutor profile as received in JSON. Gson fills each field from the key named in SerializedName,
 * and any key the response omits leaves its field null. Profile$$Parcelable goes through these
 * getters and setters, so an added or renamed field must also be added to both its write and its
 * read, at the same position.
 */
public class Profile {

    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    /**
     * HasTransportation is kept as the String the server sends, and nothing here turns it into a
     * boolean.
     */
    @SerializedName("HasTransportation")
    @Expose
    private String hasTransportation;
    /**
     * Distance and Rating are boxed Double so an absent value stays null instead of 0.0. The
     * parcel form writes a null flag ahead of each one.
     */
    @SerializedName("Distance")
    @Expose
    private Double distance;
    @SerializedName("School")
    @Expose
    private String school;
    /**
     * Gson parses this nested object as Media, and it is null when the response has no Media key.
     * It is parcelled through Media$$Parcelable using the same identity map as this profile.
     */
    @SerializedName("Media")
    @Expose
    private Media media;
    @SerializedName("Guid")
    @Expose
    private String guid;
    @SerializedName("Rating")
    @Expose
    private Double rating;
    @SerializedName("Grade")
    @Expose
    private String grade;
    @SerializedName("Curriculum")
    @Expose
    private String curriculum;
    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("Email")
    @Expose
    private String email;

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
     *     The rating
     */
    public Double getRating() {
        return rating;
    }

    /**
     * 
     * @param rating
     *     The Rating
     */
    public void setRating(Double rating) {
        this.rating = rating;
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
