/*
 * Models the student profile response that Gson fills from JSON, and serves it through the
 * TeacherProfilePreviewModel getters. The display getters draw on two sources. One is the
 * free-form profile entries, found by tag through getProfileValueByTag. The other is the Choices
 * groups, where selected tags are matched against each group's Value options to pick a display
 * name. GetStudentProfileRsp$$Parcelable copies all eight fields declared here in a fixed order.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.profiles.TeacherProfilePreviewModel;
import net.selnenia.myteacher.serverModels.getSubProfiles.response.SubProfile;
import net.selnenia.myteacher.utils.GlobalMethods;
import net.selnenia.myteacher.utils.models.Pojo;

/**
 * Student profile response. Most display fields are looked up by tag in the Profile entries.
 * The curriculum is the name of the selected CURRICULUM choice; description, price, profession and
 * work experience always return null here.
 */
public class GetStudentProfileRsp extends Pojo implements TeacherProfilePreviewModel {

    @Expose
    @SerializedName("SubProfiles")
    private ArrayList<SubProfile> subProfiles;
    /**
     * Boxed so that an absent value stays null, which the parcel wrapper encodes with a flag.
     */
    @Expose
    @SerializedName("TotalExperience")
    private Integer totalExperience;
    @Expose
    @SerializedName("Profile")
    private ArrayList<Profile> profile = null;
    @Expose
    @SerializedName("Moderation")
    private Moderation moderation;
    /**
     * Primitive, so a missing Latitude key leaves 0.0, and the same holds for Longitude.
     */
    @Expose
    @SerializedName("Latitude")
    private double latitude;
    @Expose
    @SerializedName("Guid")
    private String guid;
    @Expose
    @SerializedName("Choices")
    private Choices choices;
    @Expose
    @SerializedName("Longitude")
    private double longitude;

    public Choices getChoices() {
        return choices;
    }

    @Override
    public String getCurriculum() {
        // Walks the options in order and returns the first-detail name of the first option whose
        // tag is among the selected tags. If none matches, the result is an empty string.
        for (Value value : getChoices().getCURRICULUM().getValues())
            if (getChoices().getCURRICULUM().getSelectedValues().contains(value.getTag()))
                return value.getDetails().get(0).getName();
        return "";
    }

    @Override
    public String getDate() {

        String date = "";
        try {
            // BIRTHDATE is parsed as a long timestamp. A missing entry gives "", Long.parseLong
            // then throws, and the catch leaves the date empty.
            date = GlobalMethods.getFormattedDateFromTimestamp(Long.parseLong(getProfileValueByTag("BIRTHDATE")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getEducation() {


        // Appends school, then curriculum, then grade. Each line is the first-detail name of every
        // option whose tag matches the group's first selected tag, ignoring case.
        StringBuilder education = new StringBuilder();

        // The isEmpty test in the loop condition stops before get(0) is called when nothing is
        // selected, so that group adds no line.
        for (int i = 0; i < getChoices().getSCHOOL().getValues().size() && !getChoices().getSCHOOL().getSelectedValues().isEmpty(); i++) {

            if (getChoices().getSCHOOL().getSelectedValues().get(0).equalsIgnoreCase(getChoices().getSCHOOL().getValues().get(i).getTag())) {

                education.append(getChoices().getSCHOOL().getValues().get(i).getDetails().get(0).getName());
                education.append("\n");
            }
        }


        for (int i = 0; i < getChoices().getCURRICULUM().getValues().size() && !getChoices().getCURRICULUM().getSelectedValues().isEmpty(); i++) {

            if (getChoices().getCURRICULUM().getSelectedValues().get(0).equalsIgnoreCase(getChoices().getCURRICULUM().getValues().get(i).getTag())) {

                education.append(getChoices().getCURRICULUM().getValues().get(i).getDetails().get(0).getName());
                education.append("\n");
            }
        }


        for (int i = 0; i < getChoices().getGRADE().getValues().size() && !getChoices().getGRADE().getSelectedValues().isEmpty(); i++) {

            if (getChoices().getGRADE().getSelectedValues().get(0).equalsIgnoreCase(getChoices().getGRADE().getValues().get(i).getTag())) {

                education.append(getChoices().getGRADE().getValues().get(i).getDetails().get(0).getName());
                education.append("\n");
            }
        }


        // Every name ends with a newline, so three matches give "A\nB\nC\n" with a trailing
        // newline.
        return education.toString();
    }

    @Override
    public String getEmail() {
        return getProfileValueByTag("EMAIL_PERSONAL");
    }

    public String getGuid() {
        return guid;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public String getLocation() {
        return getProfileValueByTag("HOME_ADDRESS");
    }

    public double getLongitude() {
        return longitude;
    }

    public Moderation getModeration() {
        return moderation;
    }

    @Override
    public String getName() {
        // Missing parts become empty strings, so when only FIRSTNAME is set the name ends in a
        // space.
        return getProfileValueByTag("FIRSTNAME") + " " + getProfileValueByTag("LASTNAME");
    }

    @Override
    public String getPhoneNumber() {
        return getProfileValueByTag("MOBILE");
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getProfession() {
        return null;
    }

    public ArrayList<Profile> getProfile() {
        return profile;
    }

    public String getProfileValueByTag(String tag) {

        // A linear scan that returns the value of the first entry whose tag is exactly equal. If
        // no entry matches, the caller gets "" rather than null.
        for (int i = 0; i < getProfile().size(); i++) {

            if (getProfile().get(i).getTag().equals(tag)) {

                return getProfile().get(i).getValue();
            }
        }

        return "";
    }

    public ArrayList<SubProfile> getSubProfiles() {
        return subProfiles;
    }

    public Integer getTotalExperience() {
        return totalExperience;
    }

    @Override
    public String getUserImage() {
        return getProfileValueByTag("PICTURE");
    }

    @Override
    public String getWorkExperience() {
        return null;
    }

    public void setChoices(Choices choices) {
        this.choices = choices;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setModeration(Moderation moderation) {
        this.moderation = moderation;
    }

    public void setProfile(ArrayList<Profile> profile) {
        this.profile = profile;
    }

    public void setSubProfiles(ArrayList<SubProfile> subProfiles) {
        this.subProfiles = subProfiles;
    }

    public void setTotalExperience(Integer totalExperience) {
        this.totalExperience = totalExperience;
    }

}
