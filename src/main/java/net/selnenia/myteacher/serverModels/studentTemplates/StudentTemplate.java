/*
 * Gson data model pairing the JSON key "Choices" with a Choices object and "Profile" with a list
 * of Profile entries; StudentTemplate$$Parcelable moves it through a Parcel using these getters
 * and setters.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentTemplate {

    @Expose
    @SerializedName("Choices")
    private Choices choices;
    /**
     * Starts null, and stays null when the JSON lacks the key.
     */
    @Expose
    @SerializedName("Profile")
    private ArrayList<Profile> profile = null;

    /**
     *
     * @return
     * The choices
     */
    public Choices getChoices() {
        return choices;
    }

    /**
     *
     * @param choices
     * The Choices
     */
    public void setChoices(Choices choices) {
        this.choices = choices;
    }

    /**
     *
     * @return
     * The profile
     */
    public ArrayList<Profile> getProfile() {
        return profile;
    }

    /**
     *
     * @param profile
     * The Profile
     */
    public void setProfile(ArrayList<Profile> profile) {
        this.profile = profile;
    }

}
