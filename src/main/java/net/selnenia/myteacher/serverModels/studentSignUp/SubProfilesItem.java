/*
 * Holds one sub-profile for the sign-up request: a picture ref, a Guid and its own list of tagged
 * Profile entries. Gson maps each field to the key in its annotation.
 */
package net.selnenia.myteacher.serverModels.studentSignUp;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubProfilesItem {

	@SerializedName("PictureRef")
	private String pictureRef;

	@SerializedName("Profile")
	private ArrayList<Profile> profile;

	@SerializedName("Guid")
	private String Guid;

	public String getGuid() {
		return Guid;
	}

	public String getPictureRef() {
		return pictureRef;
	}

	public ArrayList<Profile> getProfile() {
		return profile;
	}

	public void setGuid(String guid) {
		Guid = guid;
	}

	public void setPictureRef(String pictureRef) {
		this.pictureRef = pictureRef;
	}

	public void setProfile(ArrayList<Profile> profile) {
		this.profile = profile;
	}

	@Override
	public String toString() {
		// The guid is left out of this text, so two items that differ only by guid print the same.
		return
				"SubProfilesItem{" +
						"pictureRef = '" + pictureRef + '\'' +
						",profile = '" + profile + '\'' +
						"}";
	}
}
