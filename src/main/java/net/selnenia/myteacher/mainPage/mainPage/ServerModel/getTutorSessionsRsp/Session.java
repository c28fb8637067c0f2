/*
 * Holds one session as Gson maps it from JSON, using the names in @SerializedName, with plain
 * getters and setters and no checks.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Session {

    /**
     * Hours and the two dates use boxed types so a missing JSON value stays null.
     * Session$$Parcelable writes a -1 marker for that null.
     */
    @SerializedName("Hours")
    @Expose
    private Double hours;
    @SerializedName("FromDate")
    @Expose
    private Long fromDate;
    @SerializedName("ToDate")
    @Expose
    private Long toDate;
    /**
     * The field is qRCode, but its accessors are getQRCode and setQRCode, which
     * Session$$Parcelable calls.
     */
    @SerializedName("QRCode")
    @Expose
    private String qRCode;
    @SerializedName("SessionGuid")
    @Expose
    private String sessionGuid;

    /**
     * 
     * @return
     *     The hours
     */
    public Double getHours() {
        return hours;
    }

    /**
     * 
     * @param hours
     *     The Hours
     */
    public void setHours(Double hours) {
        this.hours = hours;
    }

    /**
     * 
     * @return
     *     The fromDate
     */
    public Long getFromDate() {
        return fromDate;
    }

    /**
     * 
     * @param fromDate
     *     The FromDate
     */
    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * 
     * @return
     *     The toDate
     */
    public Long getToDate() {
        return toDate;
    }

    /**
     * 
     * @param toDate
     *     The ToDate
     */
    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    /**
     * 
     * @return
     *     The qRCode
     */
    public String getQRCode() {
        return qRCode;
    }

    /**
     * 
     * @param qRCode
     *     The QRCode
     */
    public void setQRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    /**
     * 
     * @return
     *     The sessionGuid
     */
    public String getSessionGuid() {
        return sessionGuid;
    }

    /**
     * 
     * @param sessionGuid
     *     The SessionGuid
     */
    public void setSessionGuid(String sessionGuid) {
        this.sessionGuid = sessionGuid;
    }

}
