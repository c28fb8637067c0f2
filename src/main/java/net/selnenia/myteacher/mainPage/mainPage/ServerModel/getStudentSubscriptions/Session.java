package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Value holder with boxed Long dates and String fields. Any of them may be null, and
 * Session$$Parcelable keeps null for each one. It is a different class from the
 * subscriptionDetailsRsp Session that Schedule holds.
 */
public class Session {

    @c_2("From")
    @a_2
    private String from;
    /**
     * A Long rather than an Integer, so the parcel code moves it with writeLong and readLong.
     */
    @c_2("FromDate")
    @a_2
    private Long fromDate;
    @c_2("QRCode")
    @a_2
    private String qRCode;
    @c_2("SessionGuid")
    @a_2
    private String sessionGuid;
    @c_2("To")
    @a_2
    private String to;
    @c_2("ToDate")
    @a_2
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
