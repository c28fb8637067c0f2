package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Plain value holder. Every field is a boxed type, so any of them can be null, and
 * Schedule$$Parcelable writes and restores that null state field by field.
 */
public class Schedule {

    @c_2("EndDate")
    @a_2
    private Integer endDate;
    @c_2("EndTime")
    @a_2
    private Integer endTime;
    @c_2("MaxDuration")
    @a_2
    private Integer maxDuration;
    @c_2("MinDuration")
    @a_2
    private Integer minDuration;
    /**
     * Elements are the Session from the subscriptionDetailsRsp package, not the Session declared
     * in this package. The full name is needed because an unqualified Session here resolves to the
     * local class. The field starts as null, not as an empty list.
     */
    @c_2("Session")
    @a_2
    private ArrayList<net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session> session = null;
    @c_2("StartDate")
    @a_2
    private Integer startDate;
    @c_2("StartTime")
    @a_2
    private Integer startTime;
    /**
     * totalHours and totalPrice are the only Double fields, so the parcel code moves them with
     * writeDouble and readDouble instead of the int calls.
     */
    @c_2("TotalHours")
    @a_2
    private Double totalHours;
    @c_2("TotalPrice")
    @a_2
    private Double totalPrice;

    /**
     * @return The endDate
     */
    public Integer getEndDate() {
        return endDate;
    }

    /**
     * @return The endTime
     */
    public Integer getEndTime() {
        return endTime;
    }

    /**
     * @return The maxDuration
     */
    public Integer getMaxDuration() {
        return maxDuration;
    }

    /**
     * @return The minDuration
     */
    public Integer getMinDuration() {
        return minDuration;
    }

    /**
     * @return The session
     */
    public ArrayList<net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session> getSession() {
        return session;
    }

    /**
     * @return The startDate
     */
    public Integer getStartDate() {
        return startDate;
    }

    /**
     * @return The startTime
     */
    public Integer getStartTime() {
        return startTime;
    }

    /**
     * @return The totalHours
     */
    public Double getTotalHours() {
        return totalHours;
    }

    /**
     * @return The totalPrice
     */
    public Double getTotalPrice() {
        return totalPrice;
    }

    /**
     * @param endDate The EndDate
     */
    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    /**
     * @param endTime The EndTime
     */
    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    /**
     * @param maxDuration The MaxDuration
     */
    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * @param minDuration The MinDuration
     */
    public void setMinDuration(Integer minDuration) {
        this.minDuration = minDuration;
    }

    /**
     * @param session The Session
     */
    public void setSession(ArrayList<net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session> session) {
        // Stores the given list itself, so later changes to that list show through getSession.
        this.session = session;
    }

    /**
     * @param startDate The StartDate
     */
    public void setStartDate(Integer startDate) {
        this.startDate = startDate;
    }

    /**
     * @param startTime The StartTime
     */
    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    /**
     * @param totalHours The TotalHours
     */
    public void setTotalHours(Double totalHours) {
        this.totalHours = totalHours;
    }

    /**
     * @param totalPrice The TotalPrice
     */
    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

}
