package net.selnenia.myteacher.sectionCalendar.models;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

import net.selnenia.myteacher.serverModels.searchByItems.response.Session;

/**
 * Schedule data with every field boxed, so each can be null. GetTutorScheduleRsp$$Parcelable
 * writes and reads these fields in this declaration order. Any added field needs matching code in
 * both write and read, at the same position.
 */
public class GetTutorScheduleRsp {

    @a_2
    @c_2("MinDuration")
    private Long minDuration;
    @a_2
    @c_2("EndDate")
    private Long endDate;
    @a_2
    @c_2("TotalHours")
    private Double totalHours;
    @a_2
    @c_2("TotalPrice")
    private Double totalPrice;
    /**
     * A null list and an empty list stay distinct when parcelled.
     */
    @a_2
    @c_2("Session")
    private ArrayList<Session> session;
    @a_2
    @c_2("StartTime")
    private Long startTime;
    @a_2
    @c_2("EndTime")
    private Long endTime;
    @a_2
    @c_2("MaxDuration")
    private Long maxDuration;
    @a_2
    @c_2("StartDate")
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
