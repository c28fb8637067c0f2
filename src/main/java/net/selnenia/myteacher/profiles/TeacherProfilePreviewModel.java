/*
 * A read-only set of a teacher profile's display fields, all strings, and Serializable so that an
 * implementation can be put into an Intent or Bundle.
 */
package net.selnenia.myteacher.profiles;

import java.io.Serializable;

public interface TeacherProfilePreviewModel extends Serializable{
    String getUserImage();
    String getName();
    String getEmail();
    String getDate();
    String getPhoneNumber();
    String getLocation();
    String getPrice();
    String getDescription();
    String getProfession();
    String getWorkExperience();
    String getCurriculum();
    String getEducation();
}
