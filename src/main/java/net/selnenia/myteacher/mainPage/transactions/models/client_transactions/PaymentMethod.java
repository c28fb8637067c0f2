/*
 * Holds a payment method from the JSON response: a card number string and a nested
 * PaymentMethodType. Gson binds both to their serialized names, and PaymentMethod$$Parcelable
 * parcels them.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod {

    @SerializedName("CardNumber")
    @Expose
    private String cardNumber;
    /**
     * Parsed by Gson as a nested object rather than a plain value.
     */
    @SerializedName("PaymentMethodType")
    @Expose
    private PaymentMethodType paymentMethodType;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(PaymentMethodType paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

}
