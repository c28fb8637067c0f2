/*
 * Holds one session of a subscription schedule as Gson maps it from JSON: from and to are strings,
 * fromDate and toDate are Long values that stay null when absent, and sessionGuid is the session's
 * id. It only stores values; SubscriptionDetailsRsp.getSessions copies its dates and id into
 * another Session type.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Session {

    @SerializedName("From")
    @Expose
    private String from;
    @SerializedName("FromDate")
    @Expose
    private Long fromDate;
    @SerializedName("SessionGuid")
    @Expose
    private String sessionGuid;
    @SerializedName("To")
    @Expose
    private String to;
    @SerializedName("ToDate")
    @Expose
    private Long toDate;

    public String getFrom() {
        return from;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public String getSessionGuid() {
        return sessionGuid;
    }

    public String getTo() {
        return to;
    }

    public Long getToDate() {
        return toDate;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public void setSessionGuid(String sessionGuid) {
        this.sessionGuid = sessionGuid;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

}
