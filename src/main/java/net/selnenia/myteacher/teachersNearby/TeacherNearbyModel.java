package net.selnenia.myteacher.teachersNearby;

/**
 * A tutor as a nearby-tutors row and the tutor's profile show them.
 */
public interface TeacherNearbyModel {
    String getName();

    String getProfession();

    String getImage();

    String getAddress();

    String getTime();

    String getPrice();

    float getRatingValue();

    boolean hasACar();

    String getCertificates();

    String getWorkExperience();

    String getStory();

    String getResume();
}
