/*
 * Carries a single string that Gson serializes under the JSON key Profile.
 */
package net.selnenia.myteacher.serverModels.tutorSignUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileToSend  {
   @Expose
   @SerializedName("Profile")
   private String Profile;

    public String getProfile() {
        return Profile;
    }

    public void setProfile(String Profile) {
        this.Profile = Profile;
    }

}
