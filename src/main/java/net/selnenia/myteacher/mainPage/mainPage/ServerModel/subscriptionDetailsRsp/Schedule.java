/*
 * Holds the schedule part of a subscription-details response as Gson maps it from JSON, binding
 * each field to the capitalised key in its SerializedName. Getters and setters only read and store
 * values. Boxed fields stay null when their key is missing, while totalHours is a primitive float
 * and defaults to 0.0. Schedule$$Parcelable rebuilds it through the no-argument constructor and
 * these setters.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Schedule {

    @SerializedName("EndDate")
    @Expose
    private Long endDate;
    @SerializedName("EndTime")
    @Expose
    private Long endTime;
    @SerializedName("MaxDuration")
    @Expose
    private Integer maxDuration;
    @SerializedName("MinDuration")
    @Expose
    private Integer minDuration;
    @SerializedName("StartDate")
    @Expose
    private Long startDate;
    @SerializedName("StartTime")
    @Expose
    private Long startTime;
    /**
     * Primitive, so it cannot express a missing value, and Schedule$$Parcelable writes it with no
     * null marker.
     */
    @SerializedName("TotalHours")
    @Expose
    private float totalHours;
    @SerializedName("TotalPrice")
    @Expose
    private Integer totalPrice;
    /**
     * Stays null when the JSON has no Session key, which is distinct from an empty list;
     * SubscriptionDetailsRsp.getSessions iterates it without a null check.
     */
    @SerializedName("Session")
    @Expose
    private ArrayList<Session> session = null;

    public Long getEndDate() {
        return endDate;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public Integer getMinDuration() {
        return minDuration;
    }

    public ArrayList<Session> getSession() {
        return session;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Long getStartTime() {
        return startTime;
    }

    public float getTotalHours() {
        return totalHours;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(Integer minDuration) {
        this.minDuration = minDuration;
    }

    public void setSession(ArrayList<Session> session) {
        this.session = session;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTotalHours(float totalHours) {
        this.totalHours = totalHours;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

}
