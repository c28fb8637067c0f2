package net.selnenia.myteacher.profiles.subProfiles;

import java.io.Serializable;

/**
 * A student's sub-profile (a child), whether read from the server or made on the phone.
 */
public interface SubProfileModel extends Serializable {
    String getGuid();
    String getImage();
    String getName();
    String getFirstName();
    String getLastName();
    String getSchool();
    String getSchoolTag();
    String getGrade();
    String getGradeTag();
    String getCurriculum();
    String getCurriculumTag();
    String getCategory();
    String getAddress();
}
