package net.selnenia.myteacher.payment.models.paymentMethodRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import net.selnenia.myteacher.mainPage.transactions.models.client_transactions.PaymentMethodType;
import net.selnenia.myteacher.payment.models.AddPaymentMethod;

/**
 * A saved payment method as the wallet lists it: the card that was added, with its status and
 * its type.
 */
public class PaymentMethodRsp extends AddPaymentMethod {
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("PaymentMethodType")
    private PaymentMethodType paymentMethodType;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(PaymentMethodType paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }
}
