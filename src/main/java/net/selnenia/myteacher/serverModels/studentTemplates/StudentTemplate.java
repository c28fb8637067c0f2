package net.selnenia.myteacher.serverModels.studentTemplates;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Holds the Choices and the Profile list. Either may be null, and getProfile hands out the stored
 * list itself.
 */
public class StudentTemplate {

    @a_2
    @c_2("Choices")
    private Choices choices;
    @a_2
    @c_2("Profile")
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
