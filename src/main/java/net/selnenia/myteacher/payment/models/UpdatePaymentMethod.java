/*
 * Request body for editing a stored payment method. It carries only the description, expiry date
 * and the guid that identifies the method. Gson maps the fields to PascalCase JSON keys, and
 * UpdatePaymentMethod$$Parcelable parcels them through the getters and setters. Each field also
 * has a with-method that returns this for chaining.
 */
package net.selnenia.myteacher.payment.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePaymentMethod {

    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;
    /**
     * The guid selects which payment method is updated; nothing here checks it for null or format.
     */
    @SerializedName("PaymentMethodGuid")
    @Expose
    private String paymentMethodGuid;

    /**
     * No args constructor for use in serialization
     * 
     */
    public UpdatePaymentMethod() {
    }

    /**
     * Argument order is description, expiryDate, paymentMethodGuid. All three are Strings, so a
     * swapped call still compiles and sends the wrong values.
     */
    public UpdatePaymentMethod(String description, String expiryDate, String paymentMethodGuid) {
        this.description = description;
        this.expiryDate = expiryDate;
        this.paymentMethodGuid = paymentMethodGuid;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Same assignment as the setter but returns this, e.g. new
     * UpdatePaymentMethod().withPaymentMethodGuid(g).withDescription(d).
     */
    public UpdatePaymentMethod withDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * 
     * @return
     *     The expiryDate
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * 
     * @param expiryDate
     *     The ExpiryDate
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public UpdatePaymentMethod withExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    /**
     * 
     * @return
     *     The paymentMethodGuid
     */
    public String getPaymentMethodGuid() {
        return paymentMethodGuid;
    }

    /**
     * 
     * @param paymentMethodGuid
     *     The PaymentMethodGuid
     */
    public void setPaymentMethodGuid(String paymentMethodGuid) {
        this.paymentMethodGuid = paymentMethodGuid;
    }

    public UpdatePaymentMethod withPaymentMethodGuid(String paymentMethodGuid) {
        this.paymentMethodGuid = paymentMethodGuid;
        return this;
    }

}
