/*
 * Holds one sub-profile as Gson maps it to and from JSON and as the parcel wrapper writes it.
 * School, grade and curriculum each have a tag field and a caption field. The plain getter and the
 * Tag getter return the same tag field, while the lower-case caption accessors reach the caption.
 * The display methods build their strings from these fields with plain concatenation, so a null
 * field shows as the text "null".
 */
package net.selnenia.myteacher.profiles.subProfiles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sub-profile made on the phone (AddProfileDialogFragment) or listed in a profile. School, grade
 * and curriculum hold the tags that are sent; the captions are what the rows show.
 */
public class SubProfileObject implements SubProfileModel {

    /**
     * SerializedName fixes the JSON key, so renaming a field leaves its wire name ("Guid" and so
     * on) unchanged.
     */
    @Expose
    @SerializedName("Guid")
    private String guid;
    @Expose
    @SerializedName("FirstName")
    private String firstName;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    /**
     * Holds the school tag; getSchool and getSchoolTag both return this value.
     */
    @Expose
    @SerializedName("School")
    private String school;
    /**
     * The school caption is reached only through the lower-case getschoolCaption and
     * setschoolCaption, whose exact names the parcel wrapper calls.
     */
    @Expose
    @SerializedName("SchoolCaption")
    private String schoolCaption;
    @Expose
    @SerializedName("Grade")
    private String grade;
    @Expose
    @SerializedName("GradeCaption")
    private String gradeCaption;
    @Expose
    @SerializedName("Curriculum")
    private String curriculum;
    @Expose
    @SerializedName("CurriculumCaption")
    private String curriculumCaption;
    @Expose
    @SerializedName("Image")
    private String image;

    /**
     * The no-argument constructor is what the parcel reader calls before filling the fields
     * through the setters.
     */
    public SubProfileObject() {
    }

    @Override
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String getName() {
        // Example: first "Ann" and last "Lee" give "Ann Lee"; a null last name gives "Ann null".
        return firstName + " " + lastName;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    @Override
    public String getSchoolTag() {
        // Same field as getSchool, so the tag the rows and the edit dialog use is the one that is
        // sent.
        return school;
    }

    public String getschoolCaption() {
        return schoolCaption;
    }

    public void setschoolCaption(String schoolCaption) {
        this.schoolCaption = schoolCaption;
    }

    @Override
    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    @Override
    public String getGradeTag() {
        return grade;
    }

    public String getgradeCaption() {
        return gradeCaption;
    }

    public void setgradeCaption(String gradeCaption) {
        this.gradeCaption = gradeCaption;
    }

    @Override
    public String getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(String curriculum) {
        this.curriculum = curriculum;
    }

    @Override
    public String getCurriculumTag() {
        return curriculum;
    }

    public String getcurriculumCaption() {
        return curriculumCaption;
    }

    public void setcurriculumCaption(String curriculumCaption) {
        this.curriculumCaption = curriculumCaption;
    }

    /**
     * The curriculum caption, as a server sub-profile gives its curriculum.
     */
    @Override
    public String getCategory() {
        return curriculumCaption;
    }

    /**
     * School and grade captions, "S | G" as a server sub-profile shows them.
     */
    @Override
    public String getAddress() {
        // Example: captions "North" and "Year 5" give "North | Year 5"; if both are unset the
        // result is "null | null".
        return schoolCaption + " | " + gradeCaption;
    }
}
