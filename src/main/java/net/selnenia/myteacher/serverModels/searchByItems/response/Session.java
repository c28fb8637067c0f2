/*
 * Holds one session slot from the search response, made of a start instant, an end instant and a
 * guid, all bound from JSON by Gson. It is Serializable, and toWeekViewEvent turns the slot into a
 * calendar event for the week view.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import android.annotation.SuppressLint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.alamkanak.weekview.WeekViewEvent;

import java.io.Serializable;
import java.util.Calendar;

import net.selnenia.myteacher.R;

public class Session implements Serializable {
    @Expose
    @SerializedName("FromDate")
    private Long fromDate;
    @Expose
    @SerializedName("SessionGuid")
    private String sessionGuid;
    @Expose
    @SerializedName("ToDate")
    private Long toDate;



    public Long getFromDate() {
        return fromDate;
    }


    public String getSessionGuid() {
        return sessionGuid;
    }



    public Long getToDate() {
        return toDate;
    }




    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }





    public void setSessionGuid(String sessionGuid) {
        this.sessionGuid = sessionGuid;
    }



    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }





    /**
     * fromDate and toDate must be non-null, because unboxing a null Long into setTimeInMillis
     * throws a NullPointerException. setTimeInMillis treats both values as epoch milliseconds.
     * endTime is cloned from startTime, so it shares the same time zone before its own instant is
     * set.
     */
    @SuppressLint("SimpleDateFormat")
    public WeekViewEvent toWeekViewEvent() {
        Calendar startTime = (Calendar) Calendar.getInstance().clone();
        startTime.setTimeInMillis(getFromDate());
        Calendar endTime = (Calendar) startTime.clone();
        endTime.setTimeInMillis((getToDate()));

        WeekViewEvent weekViewEvent = new WeekViewEvent();
        weekViewEvent.setName("");

        weekViewEvent.setStartTime(startTime);
        weekViewEvent.setEndTime(endTime);
        // setColor receives the R.color resource identifier itself, not a color resolved through a
        // Context.
        weekViewEvent.setColor(R.color.text_purple);

        // The event carries this session's guid, linking it to the Session's identifier.
        weekViewEvent.setGuid(sessionGuid);

        return weekViewEvent;
    }


}
