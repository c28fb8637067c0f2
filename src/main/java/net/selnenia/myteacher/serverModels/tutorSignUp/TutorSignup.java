package net.selnenia.myteacher.serverModels.tutorSignUp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Sign-up request body. Several profile entries may share a tag, one per curriculum, grade or
 * school. Latitude and Longitude are kept as strings.
 */
public class TutorSignup {
    @a_2
    @c_2("Identity")
    private String identity;
    @a_2
    @c_2("Privatekey")
    private String privatekey;
    @a_2
    @c_2("Latitude")
    private String Latitude;
    @a_2
    @c_2("Longitude")
    private String Longitude;
    @a_2
    @c_2("Profile")
    private ArrayList<Profile> profile = null;
    @a_2
    @c_2("Role")
    private String role;
    @a_2
    @c_2("Type")
    private Integer type;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getPrivatekey() {
        return privatekey;
    }

    public void setPrivatekey(String privatekey) {
        this.privatekey = privatekey;
    }

    public ArrayList<Profile> getProfile() {
        return profile;
    }

    public void setProfile(ArrayList<Profile> Profile) {
        this.profile = Profile;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
