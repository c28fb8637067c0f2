package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Value holder with boxed Long dates and String fields. Any of them may be null, and
 * Session$$Parcelable keeps null for each one. It is a different class from the
 * subscriptionDetailsRsp Session that Schedule holds.
 */
public class Session {

    @SerializedName("From")
    @Expose
    private String from;
    /**
     * A Long rather than an Integer, so the parcel code moves it with writeLong and readLong.
     */
    @SerializedName("FromDate")
    @Expose
    private Long fromDate;
    @SerializedName("QRCode")
    @Expose
    private String qRCode;
    @SerializedName("SessionGuid")
    @Expose
    private String sessionGuid;
    @SerializedName("To")
    @Expose
    private String to;
    @SerializedName("ToDate")
    @Expose
    private Long toDate;

    /**
     * @return The from
     */
    public String getFrom() {
        return from;
    }

    /**
     * @return The fromDate
     */
    public Long getFromDate() {
        return fromDate;
    }

    /**
     * @return The qRCode
     */
    public String getQRCode() {
        return qRCode;
    }

    /**
     * @return The sessionGuid
     */
    public String getSessionGuid() {
        return sessionGuid;
    }

    /**
     * @return The to
     */
    public String getTo() {
        return to;
    }

    /**
     * @return The toDate
     */
    public Long getToDate() {
        return toDate;
    }

    /**
     * @param from The From
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * @param fromDate The FromDate
     */
    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * @param qRCode The QRCode
     */
    public void setQRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    /**
     * @param sessionGuid The SessionGuid
     */
    public void setSessionGuid(String sessionGuid) {
        this.sessionGuid = sessionGuid;
    }

    /**
     * @param to The To
     */
    public void setTo(String to) {
        this.to = to;
    }

    /**
     * @param toDate The ToDate
     */
    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

}
