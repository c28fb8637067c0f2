/*
 * Request body for looking up payment methods by type. Its one field is sent as the JSON key
 * "PaymentMethodType" and parcelled by GetPaymentMethodByType$$Parcelable.
 */
package net.selnenia.myteacher.payment.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPaymentMethodByType {

    @SerializedName("PaymentMethodType")
    @Expose
    private String paymentMethodType;

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetPaymentMethodByType() {
    }

    /**
     * Sets the type directly. The empty-to-"CARD" default lives only in PaymentMethodApis, not
     * here.
     */
    public GetPaymentMethodByType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    /**
     * 
     * @return
     *     The paymentMethodType
     */
    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    /**
     * 
     * @param paymentMethodType
     *     The PaymentMethodType
     */
    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public GetPaymentMethodByType withPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
        return this;
    }

}
