/*
 * Holds the tutor sign-up request that Gson sends to the server. It carries credentials (Identity,
 * Privatekey), a location as latitude and longitude strings, a role, an integer type and a list of
 * tagged Profile entries. TutorSignupHelper builds it, filling identity from the mobile number and
 * privatekey from the password, setting role TUTOR and type 1, and sharing its own profiles list
 * with it.
 */
package net.selnenia.myteacher.serverModels.tutorSignUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TutorSignup {
    @Expose
    @SerializedName("Identity")
    private String identity;
    @Expose
    @SerializedName("Privatekey")
    private String privatekey;
    @Expose
    @SerializedName("Latitude")
    private String Latitude;
    @Expose
    @SerializedName("Longitude")
    private String Longitude;
    /**
     * Starts null until set. TutorSignupHelper replaces it with its own list, and the parcel
     * format keeps null distinct from an empty list.
     */
    @Expose
    @SerializedName("Profile")
    private ArrayList<Profile> profile = null;
    @Expose
    @SerializedName("Role")
    private String role;
    /**
     * An Integer rather than an int, so a missing type stays null, which the parcel writer encodes
     * as -1.
     */
    @Expose
    @SerializedName("Type")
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
