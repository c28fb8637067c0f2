/*
 * Holds one session as Gson reads it from JSON. The "FromDate" and "ToDate" values are boxed
 * Longs, "Hours" is a boxed Double, and the QR code and session guid are strings. Boxed types let
 * any absent key stay null, and the Parcelable wrapper records that with its null marker.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Session {

    @Expose
    @SerializedName("FromDate")
    private Long fromDate;

    public Long getFromDate() {
        return fromDate;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    @Expose
    @SerializedName("QRCode")
    private String qRCode;

    public String getQRCode() {
        return qRCode;
    }

    public void setQRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    @Expose
    @SerializedName("SessionGuid")
    private String sessionGuid;

    public String getSessionGuid() {
        return sessionGuid;
    }

    public void setSessionGuid(String sessionGuid) {
        this.sessionGuid = sessionGuid;
    }

    @Expose
    @SerializedName("ToDate")
    private Long toDate;

    public Long getToDate() {
        return toDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    @Expose
    @SerializedName("Hours")
    private Double hours;

    public Double getHours() {
        return hours;
    }

    public void setHours(Double hours) {
        this.hours = hours;
    }
}
