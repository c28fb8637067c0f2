/*
 * Holds one schedule entry as Gson maps it from the JSON keys EndDate, EndTime, MaxDuration,
 * MinDuration, Session, StartDate, StartTime, TotalHours and TotalPrice. Every field is a boxed
 * type, so a key missing from the JSON leaves null rather than 0. Schedule$$Parcelable keeps those
 * nulls by writing a -1 marker for each. The getters and setters only read and assign the fields,
 * and Schedule$$Parcelable copies an instance field by field through them.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Schedule {

    @SerializedName("EndDate")
    @Expose
    private Integer endDate;
    @SerializedName("EndTime")
    @Expose
    private Integer endTime;
    @SerializedName("MaxDuration")
    @Expose
    private Integer maxDuration;
    @SerializedName("MinDuration")
    @Expose
    private Integer minDuration;
    /**
     * Elements are the Session type from the subscriptionDetailsRsp package, not the Session class
     * in this package. A missing Session key leaves the list null, which the parcel wrapper keeps
     * apart from an empty list.
     */
    @SerializedName("Session")
    @Expose
    private ArrayList<net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp.Session> session = null;
    @SerializedName("StartDate")
    @Expose
    private Integer startDate;
    @SerializedName("StartTime")
    @Expose
    private Integer startTime;
    /**
     * TotalHours and TotalPrice are Double, so fractional values survive, and the parcel wrapper
     * writes them with writeDouble while the other numbers use writeInt.
     */
    @SerializedName("TotalHours")
    @Expose
    private Double totalHours;
    @SerializedName("TotalPrice")
    @Expose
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
        // Keeps the caller's list itself, so later changes to that list show through getSession.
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
