package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.serverModels.searchByItems.response.Session;

public class Schedule {

    @Expose
    @SerializedName("MinDuration")
    private Integer minDuration;
    @Expose
    @SerializedName("EndDate")
    private Integer endDate;
    /**
     * totalHours is the only fractional field. It travels through the parcel as a double, not an
     * int.
     */
    @Expose
    @SerializedName("TotalHours")
    private Double totalHours;
    @Expose
    @SerializedName("TotalPrice")
    private Integer totalPrice;
    /**
     * The sessions are parcelled through Session$$Parcelable (after their count) and sit between
     * totalPrice and startTime in the parcel.
     */
    @Expose
    @SerializedName("Session")
    private ArrayList<Session> session;
    @Expose
    @SerializedName("StartTime")
    private Integer startTime;
    @Expose
    @SerializedName("EndTime")
    private Integer endTime;
    @Expose
    @SerializedName("MaxDuration")
    private Integer maxDuration;
    @Expose
    @SerializedName("StartDate")
    private Integer startDate;

    /**
     * 
     * @return
     *     The endDate
     */
    public Integer getEndDate() {
        return endDate;
    }

    /**
     * 
     * @param endDate
     *     The endDate
     */
    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public Integer getEndTime() {
        return endTime;
    }

    /**
     *
     * @param endTime
     * The endTime
     */
    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    /**
     * 
     * @return
     *     The maxDuration
     */
    public Integer getMaxDuration() {
        return maxDuration;
    }

    /**
     * 
     * @param maxDuration
     *     The maxDuration
     */
    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }

    public Integer getMinDuration() {
        return minDuration;
    }

    /**
     *
     * @param minDuration
     * The minDuration
     */
    public void setMinDuration(Integer minDuration) {
        this.minDuration = minDuration;
    }

    /**
     * 
     * @return
     *     The session
     */
    public ArrayList<Session> getSession() {
        return session;
    }

    /**
     * 
     * @param session
     *     The session
     */
    public void setSession(ArrayList<Session> session) {
        this.session = session;
    }

    /**
     * 
     * @return
     *     The startDate
     */
    public Integer getStartDate() {
        return startDate;
    }

    /**
     * 
     * @param startDate
     *     The startDate
     */
    public void setStartDate(Integer startDate) {
        this.startDate = startDate;
    }

    /**
     * 
     * @return
     *     The startTime
     */
    public Integer getStartTime() {
        return startTime;
    }

    /**
     * 
     * @param startTime
     *     The startTime
     */
    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    /**
     * 
     * @return
     *     The totalHours
     */
    public Double getTotalHours() {
        return totalHours;
    }

    /**
     * 
     * @param totalHours
     *     The totalHours
     */
    public void setTotalHours(Double totalHours) {
        this.totalHours = totalHours;
    }

    /**
     * 
     * @return
     *     The totalPrice
     */
    public Integer getTotalPrice() {
        return totalPrice;
    }

    /**
     * 
     * @param totalPrice
     *     The totalPrice
     */
    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

}
