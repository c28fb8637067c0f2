/*
 * Holds a teacher profile parsed by Gson from server JSON and turns it into display strings for
 * the profile preview. Personal fields come from the Profile list, looked up by tag through
 * getProfileValueByTag. Experience, courses, grades and curriculum come from the Choices groups,
 * where each group's selected tags are matched against that group's value list. Latitude,
 * longitude, guid and moderation are only stored and returned. The companion parcel wrapper
 * carries all of these fields across Parcels.
 */
package net.selnenia.myteacher.serverModels.getProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.profiles.TeacherProfilePreviewModel;
import net.selnenia.myteacher.profiles.subProfiles.SubProfileObject;
import net.selnenia.myteacher.utils.GlobalMethods;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class GetTeacherProfileRsp implements TeacherProfilePreviewModel {


    /**
     * Each SerializedName gives the exact, case-sensitive JSON key Gson maps into the field below
     * it.
     */
    @Expose
    @SerializedName("SubProfiles")
    private ArrayList<SubProfileObject> subProfiles;
    @Expose
    @SerializedName("TotalExperience")
    private Integer totalExperience;
    @Expose
    @SerializedName("Profile")
    private ArrayList<Profile> profile = null;
    @Expose
    @SerializedName("Moderation")
    private Moderation moderation;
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


    public ArrayList<SubProfileObject> getSubProfiles() {
        return subProfiles;
    }


    public void setSubProfiles(ArrayList<SubProfileObject> subProfiles) {
        this.subProfiles = subProfiles;
    }

    public Integer getTotalExperience() {
        return totalExperience;
    }

    public void setTotalExperience(Integer totalExperience) {
        this.totalExperience = totalExperience;
    }


    public ArrayList<Profile> getProfile() {
        return profile;
    }

    public void setProfile(ArrayList<Profile> profile) {
        this.profile = profile;
    }

    public Moderation getModeration() {
        return moderation;
    }

    public void setModeration(Moderation moderation) {
        this.moderation = moderation;
    }


    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Choices getChoices() {
        return choices;
    }

    public void setChoices(Choices choices) {
        this.choices = choices;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }


    @Override
    public String getName() {
        // A missing tag yields an empty string, so FIRSTNAME "Ana" with no LASTNAME gives "Ana ",
        // and with neither present the result is a single space.
        return getProfileValueByTag("FIRSTNAME") + " " + getProfileValueByTag("LASTNAME");
    }

    @Override
    public String getEmail() {
        return getProfileValueByTag("EMAIL_PERSONAL");
    }

    @Override
    public String getPhoneNumber() {
        return getProfileValueByTag("MOBILE");
    }

    @Override
    public String getLocation() {
        return getProfileValueByTag("HOME_ADDRESS");
    }

    @Override
    public String getDate() {

        // BIRTHDATE must hold a base-10 long timestamp. When the tag is absent or its value is
        // null, no date is shown.
        String birthdate = getProfileValueByTag("BIRTHDATE");
        if (birthdate == null || birthdate.isEmpty()) {
            return "";
        }
        return GlobalMethods.getFormattedDateFromTimestamp(Long.parseLong(birthdate));
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getWorkExperience() {

        StringBuilder result = new StringBuilder();

        // For each selected tag in order, the first value with an equal tag adds its name and a
        // newline, and unmatched tags add nothing. Example: selected [A, C] with values A "Math",
        // B "Art", C "Music" gives "Math\nMusic\n" before the marker replacement.
        for (int i = 0; i < this.getChoices().getSCHOOL().getSelectedValues().size(); i++) {

            for (int j = 0; j < this.getChoices().getSCHOOL().getValues().size(); j++) {

                if (this.getChoices().getSCHOOL().getSelectedValues().get(i).equals(this.getChoices().getSCHOOL().getValues().get(j).getTag())) {

                    result.append(this.getChoices().getSCHOOL().getValues().get(j).getName());
                    result.append("\n");
                    // The break stops at the first match, so a tag repeated in the value list adds
                    // only one line.
                    break;

                }
            }
        }

        // "##!!##" markers in the names are shown as commas
        return result.toString().replaceAll("##!!##", ",");

    }

    @Override
    public String getProfession() {

        StringBuilder result = new StringBuilder();


        // Matching works as in getWorkExperience, but takes the name of the matched value's first
        // detail, and the newline goes before each name. With the same example the result is
        // "\nMath\nMusic", so a non-empty result starts with a newline.
        for (int i = 0; i < this.getChoices().getCOURSE().getSelectedValues().size(); i++) {

            for (int j = 0; j < this.getChoices().getCOURSE().getValues().size(); j++) {

                if (this.getChoices().getCOURSE().getValues().get(j).getTag().equals(this.getChoices().getCOURSE().getSelectedValues().get(i))) {

                    result.append("\n").append(this.getChoices().getCOURSE().getValues().get(j).getDetails().get(0).getName());
                    break;
                }
            }

        }

        return result.toString();
    }

    @Override
    public String getEducation() {
        // A missing DEGREE gives just a newline.
        return getProfileValueByTag("DEGREE") + "\n";
    }

    @Override
    public String getUserImage() {
        return getProfileValueByTag("PICTURE");
    }

    @Override
    public String getCurriculum() {

        StringBuilder result = new StringBuilder();


        // Appends the selected tags themselves, not the value names, one per line.
        for (int i = 0; i < this.getChoices().getCURRICULUM().getSelectedValues().size(); i++) {
            result.append(this.getChoices().getCURRICULUM().getSelectedValues().get(i));
            result.append("\n");

        }

        return result.toString();
    }

    public String getCurriculumValues(){
        StringBuilder result = new StringBuilder();


        // There is no break here, so every value whose tag matches adds all of its detail names,
        // one per line, and a tag repeated in the value list adds its details again.
        for (String curr : this.getChoices().getCURRICULUM().getSelectedValues()) {
            for (Value v :this.getChoices().getCURRICULUM().getValues()){
                if(v.getTag().equals(curr)){
                    for (Detail detail: v.getDetails()){
                        result.append(detail.getName());
                        result.append("\n");
                    }
                }
            }
        }

        return result.toString();
    }

    public ArrayList<Value> getCurriculumValuesList(){

        ArrayList<Value> list = new ArrayList<>();

        // Returns the matched Value objects in selected-tag order. A value is added once for each
        // selected tag it matches, so repeated selections repeat it.
        for (String curr : this.getChoices().getCURRICULUM().getSelectedValues()) {
            for (Value v :this.getChoices().getCURRICULUM().getValues()){
                if(v.getTag().equals(curr)){
                   list.add(v);
                }
            }
        }

        return list;

    }

    public String getProfileValueByTag(String tag) {

        // Linear scan that returns the value of the first entry whose tag equals the argument, and
        // that value may itself be null. No match returns an empty string, which getDate treats as
        // no date.
        for (int i = 0; i < getProfile().size(); i++) {
            if (getProfile().get(i).getTag().equals(tag)) {
                return getProfile().get(i).getValue();
            }
        }

        return "";
    }

    public String getGrades() {

        StringBuilder result = new StringBuilder();


        // Uses the same first-match lookup as getWorkExperience, without the marker replacement.
        // Example: selected [G1] with value G1 "Grade 1" gives "Grade 1\n".
        for (int i = 0; i < this.getChoices().getGRADE().getSelectedValues().size(); i ++) {

            for (int j = 0; j < this.getChoices().getGRADE().getValues().size(); j++) {

                if (this.getChoices().getGRADE().getSelectedValues().get(i).equals(this.getChoices().getGRADE().getValues().get(j).getTag())) {

                    result.append(this.getChoices().getGRADE().getValues().get(j).getName());
                    result.append("\n");
                    break;

                }
            }
        }

        return result.toString();

    }


}
