/*
 * Holds a tutor schedule response as Gson maps it from JSON, with each field tied by
 * @SerializedName to a capitalised key and marked @Expose for a Gson instance that only handles
 * exposed fields. Every field is a boxed type, so a key absent from the JSON leaves the field
 * null, and the parcel wrapper keeps that null.
 */
package net.selnenia.myteacher.sectionCalendar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.serverModels.searchByItems.response.Session;

public class GetTutorScheduleRsp {

    /**
     * The wire name comes from the annotation, so renaming the Java field does not change the JSON
     * key that fills it.
     */
    @Expose
    @SerializedName("MinDuration")
    private Long minDuration;
    @Expose
    @SerializedName("EndDate")
    private Long endDate;
    @Expose
    @SerializedName("TotalHours")
    private Double totalHours;
    @Expose
    @SerializedName("TotalPrice")
    private Double totalPrice;
    /**
     * This stays null when the JSON has no Session key; the getter returns this same list, so
     * changes a caller makes to it change this object.
     */
    @Expose
    @SerializedName("Session")
    private ArrayList<Session> session;
    @Expose
    @SerializedName("StartTime")
    private Long startTime;
    @Expose
    @SerializedName("EndTime")
    private Long endTime;
    @Expose
    @SerializedName("MaxDuration")
    private Long maxDuration;
    @Expose
    @SerializedName("StartDate")
    private Long startDate;

    public Long getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(Long minDuration) {
        this.minDuration = minDuration;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public Double getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(Double totalHours) {
        this.totalHours = totalHours;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<Session> getSession() {
        return session;
    }

    public void setSession(ArrayList<Session> session) {
        this.session = session;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(Long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }
}
