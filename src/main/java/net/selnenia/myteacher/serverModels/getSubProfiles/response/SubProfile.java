/*
 * Represents one sub-profile from the server: a Guid, a Choices object and a list of Profile
 * entries, each a tag and value pair. The spinner and sub-profile interface methods read their
 * data by finding entries with tags such as FIRSTNAME, LASTNAME, SCHOOL, GRADE, CURRICULUM and
 * PICTURE, so the list works as a small key-value store. A lookup that finds no match returns an
 * empty string.
 */
package net.selnenia.myteacher.serverModels.getSubProfiles.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import net.selnenia.myteacher.components.spinner.SpinnerModel;
import net.selnenia.myteacher.profiles.subProfiles.SubProfileModel;
import net.selnenia.myteacher.serverModels.studentTemplates.Choices;

public class SubProfile implements SpinnerModel, SubProfileModel, Serializable {

    @SerializedName("Profile")
    @Expose
    private ArrayList<Profile> profile = null;
    @SerializedName("Guid")
    @Expose
    private String guid;
    @SerializedName("Choices")
    @Expose
    private Choices choices;

    /**
     * Gson and SubProfile$$Parcelable.read both create an empty instance and fill it through the
     * setters.
     */
    public SubProfile() {
    }

    /**
     *
     * @return
     *      The Profile items
     */
    public ArrayList<Profile> getProfile() {
        return profile;
    }

    /**
     *
     * @param profile
     *      The Profile items
     */
    public void setProfile(ArrayList<Profile> profile) {
        this.profile = profile;
    }

    /**
     *
     * @return
     *      The Guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     *
     * @param guid
     *      The Guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Choices getChoices() {
        return this.choices;
    }

    public void setChoices(Choices choices) {
        this.choices = choices;
    }

    // ~ ~ ~ ~ Spinner Model Interface Implementation ~ ~ ~ ~

    /**
     * @return Spinner ID
     */
    @Override
    public String getSpinnerID() {
        // The Guid doubles as the spinner id.
        return getGuid();
    }

    /**
     * @return Spinner Caption.
     */
    @Override
    public String getCaption() {
        // The caption is the combined first and last name from getName.
        return getName();
    }

    /**
     * @return Spinner Category, the curriculum value.
     */
    @Override
    public String getCategory() {
        return getProfileValueByTag("CURRICULUM");
    }

    /**
     * @return Spinner Image, the picture value.
     */
    @Override
    public String getImage() {
        return getProfileValueByTag("PICTURE");
    }

    // End Spinner model implementation

    // ~ ~ ~ ~ SubProfileModel Interface Implementation ~ ~ ~ ~

    /**
     * @return Combined name
     */
    @Override
    public String getName() {
        // Unlike getProfileValueByTag, this loop keeps scanning, so the last matching entry for
        // each tag wins. Example: FIRSTNAME Ann with no LASTNAME gives "Ann " with a trailing
        // space; no match for either gives a single space.
        String FirstName = "", LastName = "";
        for(Profile p : getProfile()) {
            if (p.getTag().equals("FIRSTNAME")) {
                FirstName = p.getValue();
            }
            if (p.getTag().equals("LASTNAME")) {
                LastName = p.getValue();
            }
        }
        return FirstName + " " + LastName;
    }

    /**
     * @return School and grade
     */
    @Override
    public String getAddress() {
        // Missing entries show as empty strings. Example: SCHOOL X with no GRADE entry gives "X |
        // ".
        return getProfileValueByTag("SCHOOL") + " | " + getProfileValueByTag("GRADE");
    }

    @Override
    public String getCurriculum() {
        return getProfileValueByTag("CURRICULUM");
    }

    @Override
    public String getCurriculumTag() {

        // The tag getters return the same value as the plain getters.
        return this.getCurriculum();
    }

    @Override
    public String getGrade() {
        return getProfileValueByTag("GRADE");
    }

    @Override
    public String getGradeTag() {

        return this.getGrade();
    }

    @Override
    public String getFirstName() {
        return getProfileValueByTag("FIRSTNAME");
    }

    @Override
    public String getLastName() {
        return getProfileValueByTag("LASTNAME");
    }

    @Override
    public String getSchool() {
        return getProfileValueByTag("SCHOOL");
    }

    @Override
    public String getSchoolTag() {

        return this.getSchool();
    }

    // End SubProfileModel implementation

    public String getProfileValueByTag(String tag){

        // Returns the value of the first Profile whose tag equals the argument exactly, case
        // included, or an empty string if none does; requires a non-null profile list whose
        // entries all have non-null tags.
        for (int i = 0; i<getProfile().size(); i++)
            if (getProfile().get(i).getTag().equals(tag))
                return getProfile().get(i).getValue();

        return "";

    }
    /**
     * Gives the same result as getProfileValueByTag: the value, not the tag, of the first matching
     * entry.
     */
    public String getTag(String tag){

        for (int i = 0; i<getProfile().size(); i++)
            if (getProfile().get(i).getTag().equals(tag))
                return getProfile().get(i).getValue();

        return "";

    }

}
