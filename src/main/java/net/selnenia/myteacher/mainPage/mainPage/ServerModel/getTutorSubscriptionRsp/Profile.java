package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Profile model. All fields are reference types, so each may be null. For distance and rating,
 * Profile$$Parcelable marks null with a -1 flag.
 */
public class Profile {

    @c_2("Distance")
    @a_2
    private Integer distance;

    /**
     * Kept as text rather than a boolean, and parceled with writeString.
     */
    @c_2("HasTransportation")
    @a_2
    private String hasTransportation;

    @c_2("Curriculum")
    @a_2
    private String curriculum;

    @c_2("School")
    @a_2
    private String school;

    @c_2("Grade")
    @a_2
    private String grade;

    @c_2("FullName")
    @a_2
    private String fullName;

    @c_2("Guid")
    @a_2
    private String guid;

    @c_2("Email")
    @a_2
    private String email;

    /**
     * Nested Media is written inline in the profile's parcel stream and shares the profile's a_2.
     */
    @c_2("Media")
    @a_2
    private Media media;

    @c_2("Mobile")
    @a_2
    private String mobile;

    @c_2("Address")
    @a_2
    private String address;

    @c_2("Rating")
    @a_2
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
