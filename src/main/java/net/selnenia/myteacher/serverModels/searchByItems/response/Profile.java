package net.selnenia.myteacher.serverModels.searchByItems.response;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Profile attached to a purchasing option. Distance and rating are primitive floats, so when never
 * set they read as 0.0 and cannot be told apart from a real zero. HasTransportation is held as a
 * String, not a boolean.
 */
public class Profile {

	@c_2("Address")
	@a_2
    private String address;
	@c_2("Distance")
	@a_2
    private float distance;
	@c_2("HasTransportation")
	@a_2
    private String hasTransportation;
	@c_2("School")
	@a_2
    private String school;
	@c_2("Grade")
	@a_2
    private String grade;
	@c_2("Mobile")
	@a_2
    private String mobile;
	@c_2("Rating")
	@a_2
    private float rating;
	@c_2("FullName")
	@a_2
    private String fullName;
	@c_2("Guid")
	@a_2
    private String guid;
	@c_2("Curriculum")
	@a_2
    private String curriculum;
	/**
	 * This is a nested object. Profile$$Parcelable writes it through Media$$Parcelable using the
	 * profile's identityMap.
	 */
	@c_2("Media")
	@a_2
    private Media media;
	@c_2("Email")
	@a_2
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
