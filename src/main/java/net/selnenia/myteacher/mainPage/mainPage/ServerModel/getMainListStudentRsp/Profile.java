package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Profile nests a Media. The parcel code writes it in place between Curriculum and Email, using
 * the same identityMap.
 */
public class Profile {

    @a_2
    @c_2("Address")
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Distance is a boxed Double, so null survives parceling through a -1 marker. Rating is a
     * primitive float: it defaults to 0 and is written with no marker, so it cannot be null.
     */
    @a_2
    @c_2("Distance")
    private Double distance;

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * HasTransportation is kept as a String, so null and any text pass through unchanged.
     */
    @a_2
    @c_2("HasTransportation")
    private String hasTransportation;

    public String getHasTransportation() {
        return hasTransportation;
    }

    public void setHasTransportation(String hasTransportation) {
        this.hasTransportation = hasTransportation;
    }

    @a_2
    @c_2("School")
    private String school;

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    @a_2
    @c_2("Grade")
    private String grade;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    @a_2
    @c_2("Mobile")
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @a_2
    @c_2("Rating")
    private float rating;

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    @a_2
    @c_2("FullName")
    private String fullName;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @a_2
    @c_2("Guid")
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @a_2
    @c_2("Curriculum")
    private String curriculum;

    public String getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(String curriculum) {
        this.curriculum = curriculum;
    }

    /**
     * Media is parceled as a nested block, so any change to Media's fields also changes Profile's
     * parcel layout.
     */
    @a_2
    @c_2("Media")
    private Media media;

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    @a_2
    @c_2("Email")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
