/*
 * Holds a tutor summary parsed from JSON: settled and pending totals as amounts and hours, plus a
 * Currency. Each total is a boxed Double, so null marks a value the JSON did not supply, which
 * Gson leaves unset, rather than 0. Gson maps the keys named in @SerializedName onto the fields,
 * and SummaryTutorRsp$$Parcelable copies them through a Parcel, keeping nulls with a -1 marker.
 */
package net.selnenia.myteacher.mainPage.transactions.models.summaryTutor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SummaryTutorRsp {

    @Expose
    @SerializedName("Currency")
    private Currency currency;
    @Expose
    @SerializedName("TotalPendingPaymentAmount")
    private Double totalPendingPaymentAmount;
    @Expose
    @SerializedName("TotalPendingPaymentHours")
    private Double totalPendingPaymentHours;
    @Expose
    @SerializedName("TotalSettledAmount")
    private Double totalSettledAmount;
    @Expose
    @SerializedName("TotalSettledHours")
    private Double totalSettledHours;

    /**
     * Returns the stored reference, so changes made through the returned Currency show up in this
     * response.
     */
    public Currency getCurrency() {
        return currency;
    }

    public Double getTotalPendingPaymentAmount() {
        return totalPendingPaymentAmount;
    }

    public Double getTotalPendingPaymentHours() {
        return totalPendingPaymentHours;
    }

    public Double getTotalSettledAmount() {
        return totalSettledAmount;
    }

    public Double getTotalSettledHours() {
        return totalSettledHours;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setTotalPendingPaymentAmount(Double totalPendingPaymentAmount) {
        this.totalPendingPaymentAmount = totalPendingPaymentAmount;
    }

    public void setTotalPendingPaymentHours(Double totalPendingPaymentHours) {
        this.totalPendingPaymentHours = totalPendingPaymentHours;
    }

    public void setTotalSettledAmount(Double totalSettledAmount) {
        this.totalSettledAmount = totalSettledAmount;
    }

    public void setTotalSettledHours(Double totalSettledHours) {
        this.totalSettledHours = totalSettledHours;
    }

}
