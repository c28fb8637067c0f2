/*
 * Gson-mapped template that holds a Choices object, a totalExperience count and a list of Profile
 * entries; TutorTemplate$$Parcelable carries the whole graph through a Parcel.
 */
package net.selnenia.myteacher.serverModels.tutorTemplates;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TutorTemplate {

    @Expose @SerializedName("Choices") private Choices choices;
    @Expose @SerializedName("TotalExperience") private Integer totalExperience;
    /**
     * The list starts as null, so a missing Profile key leaves getProfile returning null rather
     * than an empty list.
     */
    @Expose @SerializedName("Profile") private ArrayList<Profile> profile = null;

    public Choices getChoices() {
        return choices;
    }

    public void setChoices(Choices choices) {
        this.choices = choices;
    }

    public ArrayList<Profile> getProfile() {
        return profile;
    }

    public void setProfile(ArrayList<Profile> profile) {
        this.profile = profile;
    }

    public Integer getTotalExperience() {
        return totalExperience;
    }

    public void setTotalExperience(Integer totalExperience) {
        this.totalExperience = totalExperience;
    }

}
