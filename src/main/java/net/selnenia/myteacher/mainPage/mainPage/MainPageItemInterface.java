package net.selnenia.myteacher.mainPage.mainPage;

import java.util.ArrayList;

import net.selnenia.myteacher.serverModels.searchByItems.response.Session;

/**
 * One row of the main lists and of the nearby search: a session or a subscription, seen by a
 * student or a tutor. Implementations travel between screens through Parcels.wrap.
 */
public interface MainPageItemInterface {
    boolean IsAccepted();
    String getCategory();
    String getName();
    String getGrade();
    String getAddress();
    String getSchool();
    float getRating();
    String getDistance();
    String getImage();
    float getRatingValue();
    boolean hasTransportation();
    boolean hasACar();
    String getPrice();
    String getTeacherProfession();
    String getHours();
    Long getDate();
    String getDateString();
    String getCourseName();
    String getTransactionStatus();
    String getCurrency();
    String getQrCode();
    String getSessionGuid();
    String getUserGuid();
    boolean isSessionNotSubscription();
    boolean hasScheduleInterfaceParam();
    ArrayList<Session> getSessions();
}
