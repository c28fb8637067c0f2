package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import net.selnenia.myteacher.serverModels.searchByItems.response.Session;

public class Schedule {

    @a_2
    @c_2("MinDuration")
    private Integer minDuration;
    @a_2
    @c_2("EndDate")
    private Integer endDate;
    /**
     * totalHours is the only fractional field. It travels through the parcel as a double, not an
     * int.
     */
    @a_2
    @c_2("TotalHours")
    private Double totalHours;
    @a_2
    @c_2("TotalPrice")
    private Integer totalPrice;
    /**
     * The session is parcelled through Session$$Parcelable and sits between totalPrice and
     * startTime in the parcel.
     */
    @a_2
    @c_2("Session")
    private Session session;
    @a_2
    @c_2("StartTime")
    private Integer startTime;
    @a_2
    @c_2("EndTime")
    private Integer endTime;
    @a_2
    @c_2("MaxDuration")
    private Integer maxDuration;
    @a_2
    @c_2("StartDate")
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
    public Session getSession() {
        return session;
    }

    /**
     * 
     * @param session
     *     The session
     */
    public void setSession(Session session) {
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
