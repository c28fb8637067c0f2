package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * FromDate, ToDate and Hours are boxed, so each may be null. Their parcel order is FromDate,
 * Hours, ToDate, then QRCode and SessionGuid, which is not the declaration order.
 */
public class Session {

    @a_2
    @c_2("FromDate")
    private Long fromDate;

    public Long getFromDate() {
        return fromDate;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    @a_2
    @c_2("QRCode")
    private String qRCode;

    public String getQRCode() {
        return qRCode;
    }

    public void setQRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    @a_2
    @c_2("SessionGuid")
    private String sessionGuid;

    public String getSessionGuid() {
        return sessionGuid;
    }

    public void setSessionGuid(String sessionGuid) {
        this.sessionGuid = sessionGuid;
    }

    @a_2
    @c_2("ToDate")
    private Long toDate;

    public Long getToDate() {
        return toDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    @a_2
    @c_2("Hours")
    private Double hours;

    public Double getHours() {
        return hours;
    }

    public void setHours(Double hours) {
        this.hours = hours;
    }
}
