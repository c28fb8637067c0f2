package net.selnenia.myteacher.mainPage.transactions.models.summaryTutor;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Summary with settled and pending totals, each as an amount and as hours, plus a nested Currency.
 * Every field is a boxed or reference value, so each can be null and must be checked before
 * unboxing.
 */
public class SummaryTutorRsp {

    @a_2
    @c_2("Currency")
    private Currency currency;
    @a_2
    @c_2("TotalPendingPaymentAmount")
    private Double totalPendingPaymentAmount;
    @a_2
    @c_2("TotalPendingPaymentHours")
    private Double totalPendingPaymentHours;
    @a_2
    @c_2("TotalSettledAmount")
    private Double totalSettledAmount;
    @a_2
    @c_2("TotalSettledHours")
    private Double totalSettledHours;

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
