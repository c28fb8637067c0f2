/*
 * Carries a student sign-up request as Gson-mapped fields: role, a numeric type, a private key, an
 * identity, coordinates, a list of tagged Profile entries and a list of SubProfilesItem entries.
 * The setters store the lists by reference and the getters return them the same way. A caller that
 * keeps a list it passed in therefore still changes this request through it. type, latitude and
 * longitude are primitives and stay 0 until set, while the strings and lists stay null.
 */
package net.selnenia.myteacher.serverModels.studentSignUp;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentSignUpReq {

	@SerializedName("Role")
	private String role;

	@SerializedName("Type")
	private int type;

	@SerializedName("Privatekey")
	private String privatekey;

	@SerializedName("Latitude")
	private double latitude;

	@SerializedName("Identity")
	private String identity;

	@SerializedName("SubProfiles")
	private ArrayList<SubProfilesItem> subProfiles;

	@SerializedName("Longitude")
	private double longitude;

	/**
	 * This list is serialized under the singular key Profile. The annotation fixes that key, so
	 * renaming the field leaves the JSON unchanged.
	 */
	@SerializedName("Profile")
	private ArrayList<Profile> profile;

	public String getIdentity() {
		return identity;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getPrivatekey() {
		return privatekey;
	}

	public ArrayList<Profile> getProfile() {
		return profile;
	}

	public String getRole() {
		return role;
	}

	public ArrayList<SubProfilesItem> getSubProfiles() {
		return subProfiles;
	}

	public int getType() {
		return type;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setPrivatekey(String privatekey) {
		this.privatekey = privatekey;
	}

	public void setProfile(ArrayList<Profile> profile) {
		this.profile = profile;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setSubProfiles(ArrayList<SubProfilesItem> subProfiles) {
		this.subProfiles = subProfiles;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return
				"StudentSignUpReq{" +
						"role = '" + role + '\'' +
						",type = '" + type + '\'' +
						",privatekey = '" + privatekey + '\'' +
						",latitude = '" + latitude + '\'' +
						",identity = '" + identity + '\'' +
						",subProfiles = '" + subProfiles + '\'' +
						",longitude = '" + longitude + '\'' +
						",profile = '" + profile + '\'' +
						"}";
	}
}
