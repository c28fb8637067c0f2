/*
 * Plain data holder for adding a payment method. Gson maps it to JSON through the @SerializedName
 * keys, and AddPaymentMethod$$Parcelable parcels it through its getters and setters. Every field
 * has a getter, a setter, and a with-method that sets the field and returns this for chaining,
 * e.g. new AddPaymentMethod().withCardNumber(n).withExpiryDate(d). Nothing validates or trims
 * input; nulls are stored as given, and they parcel and serialise as null.
 */
package net.selnenia.myteacher.payment.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddPaymentMethod {

    @SerializedName("CardHolderName")
    @Expose
    private String cardHolderName;
    /**
     * Held as a String, so leading zeros and spacing survive; nothing here checks its length or
     * digits.
     */
    @SerializedName("CardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Kept as a String in whatever format the caller or server supplies; no code here parses it.
     */
    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;
    /**
     * Unlike the other keys, this one is lowercase "isValid". It is a primitive boolean, so it
     * stays false when the JSON omits it or when the no-arg constructor is used.
     */
    @SerializedName("isValid")
    @Expose
    private boolean isValid;
    @SerializedName("PaymentMethodGuid")
    @Expose
    private String paymentMethodGuid;
    @SerializedName("PaymentToken")
    @Expose
    private String paymentToken;
    /**
     * Request and Response are opaque strings carried through Gson and the parcel without any
     * parsing here.
     */
    @SerializedName("Request")
    @Expose
    private String request;
    @SerializedName("Response")
    @Expose
    private String response;
    /**
     * A String rather than a number, so compare it as text.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    @SerializedName("TokenIdentifier")
    @Expose
    private String tokenIdentifier;

    /**
     * No args constructor for use in serialization
     * 
     */
    public AddPaymentMethod() {
    }

    /**
     * Argument order (cardNumber first, isValid last) differs from both the field declaration
     * order and the parcel order. Call sites must match it by position, because most arguments are
     * Strings and a swap would still compile.
     */
    public AddPaymentMethod(String cardNumber, String cardHolderName, String description, String expiryDate, String paymentMethodGuid, String paymentToken, String request, String response, String responseCode, String responseMessage, String tokenIdentifier, boolean isValid) {
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.description = description;
        this.expiryDate = expiryDate;
        this.paymentMethodGuid = paymentMethodGuid;
        this.paymentToken = paymentToken;
        this.request = request;
        this.response = response;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.tokenIdentifier = tokenIdentifier;
        this.isValid = isValid;
    }

    /**
     * 
     * @return
     *     The cardHolderName
     */
    public String getCardHolderName() {
        return cardHolderName;
    }

    /**
     * 
     * @param cardHolderName
     *     The CardHolderName
     */
    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    /**
     * Same assignment as setCardHolderName but returns this, so several fields can be set in one
     * chained expression.
     */
    public AddPaymentMethod withCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
        return this;
    }

    /**
     * 
     * @return
     *     The cardNumber
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * 
     * @param cardNumber
     *     The CardNumber
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public AddPaymentMethod withCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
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

    public AddPaymentMethod withDescription(String description) {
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

    public AddPaymentMethod withExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    /**
     * 
     * @return
     *     The isValid
     */
    public boolean isIsValid() {
        // Named isIsValid, and AddPaymentMethod$$Parcelable calls it by that name, so renaming it
        // means updating the parcel writer too.
        return isValid;
    }

    /**
     * 
     * @param isValid
     *     The isValid
     */
    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public AddPaymentMethod withIsValid(boolean isValid) {
        this.isValid = isValid;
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

    public AddPaymentMethod withPaymentMethodGuid(String paymentMethodGuid) {
        this.paymentMethodGuid = paymentMethodGuid;
        return this;
    }

    /**
     * 
     * @return
     *     The paymentToken
     */
    public String getPaymentToken() {
        return paymentToken;
    }

    /**
     * 
     * @param paymentToken
     *     The PaymentToken
     */
    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public AddPaymentMethod withPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
        return this;
    }

    /**
     * 
     * @return
     *     The request
     */
    public String getRequest() {
        return request;
    }

    /**
     * 
     * @param request
     *     The Request
     */
    public void setRequest(String request) {
        this.request = request;
    }

    public AddPaymentMethod withRequest(String request) {
        this.request = request;
        return this;
    }

    /**
     * 
     * @return
     *     The response
     */
    public String getResponse() {
        return response;
    }

    /**
     * 
     * @param response
     *     The Response
     */
    public void setResponse(String response) {
        this.response = response;
    }

    public AddPaymentMethod withResponse(String response) {
        this.response = response;
        return this;
    }

    /**
     * 
     * @return
     *     The responseCode
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * 
     * @param responseCode
     *     The ResponseCode
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public AddPaymentMethod withResponseCode(String responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    /**
     * 
     * @return
     *     The responseMessage
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * 
     * @param responseMessage
     *     The ResponseMessage
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public AddPaymentMethod withResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
        return this;
    }

    /**
     * 
     * @return
     *     The tokenIdentifier
     */
    public String getTokenIdentifier() {
        return tokenIdentifier;
    }

    /**
     * 
     * @param tokenIdentifier
     *     The TokenIdentifier
     */
    public void setTokenIdentifier(String tokenIdentifier) {
        this.tokenIdentifier = tokenIdentifier;
    }

    public AddPaymentMethod withTokenIdentifier(String tokenIdentifier) {
        this.tokenIdentifier = tokenIdentifier;
        return this;
    }

}
