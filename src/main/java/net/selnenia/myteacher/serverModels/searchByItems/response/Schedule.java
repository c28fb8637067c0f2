/*
 * Holds one schedule from the search response as Gson-bound fields. It carries start and end dates
 * and times, minimum and maximum duration as Long, total hours and total price as Integer, and a
 * list of Session entries. All fields are boxed or reference types, so a key missing from the JSON
 * leaves the field null. Schedule$$Parcelable copies the fields out through the getters and back
 * in through the setters.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Schedule {
    @Expose
    @SerializedName("EndDate")
    private Long endDate;
    @Expose
    @SerializedName("EndTime")
    private Long endTime;
    /**
     * The JSON key and the Java field are both capitalized here, unlike most fields. The setter
     * assigns the field directly, with no `this.` prefix.
     */
    @Expose
    @SerializedName("MaxDuration")
    private Long MaxDuration;
    @Expose
    @SerializedName("MinDuration")
    private Long MinDuration;
    /**
     * Starts as null, so a response without "Session" leaves getSession returning null, not an
     * empty list.
     */
    @Expose
    @SerializedName("Session")
    private ArrayList<Session> session = null;
    @Expose
    @SerializedName("StartDate")
    private Long startDate;
    @Expose
    @SerializedName("StartTime")
    private Long startTime;
    @Expose
    @SerializedName("TotalHours")
    private Integer totalHours;
    @Expose
    @SerializedName("TotalPrice")
    private Integer totalPrice;



    public Long getEndDate() {
        return endDate;
    }



    public Long getEndTime() {
        return endTime;
    }



    public Long getMaxDuration() {
        return MaxDuration;
    }



    public Long getMinDuration() {
        return MinDuration;
    }



    /**
     * Returns the stored list itself, so a caller that changes it also changes this Schedule.
     */
    public ArrayList<Session> getSession() {
        return session;
    }



    public Long getStartDate() {
        return startDate;
    }



    public Long getStartTime() {
        return startTime;
    }



    /**
     * Integer, unlike the Long time fields. Schedule$$Parcelable writes it with writeInt.
     */
    public Integer getTotalHours() {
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



    public void setMaxDuration(Long maxDuration) {
        MaxDuration = maxDuration;
    }



    public void setMinDuration(Long minDuration) {
        MinDuration = minDuration;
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



    public void setTotalHours(Integer totalHours) {
        this.totalHours = totalHours;
    }



    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }
}
