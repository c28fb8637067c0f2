/*
 * Holds a currency tag, a conversion rate and a list of Detail entries as Gson maps them from
 * JSON. Currency$$Parcelable carries it through Parcels. Setters and with-methods store exactly
 * what they are given, and the with-methods return this for chaining.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Currency {

    @SerializedName("ConversionRate")
    @Expose
    private long conversionRate;

    @SerializedName("CurrencyTag")
    @Expose
    private String currencyTag;

    @SerializedName("Details")
    @Expose
    private ArrayList<Detail> details = new ArrayList<>();

    /**
     * No args constructor for use in serialization
     */
    public Currency() {
    }

    public Currency(long conversionRate, String currencyTag, ArrayList<Detail> details) {
        super();
        this.conversionRate = conversionRate;
        this.currencyTag = currencyTag;
        this.details = details;
    }

    public long getConversionRate() {
        return conversionRate;
    }

    public String getCurrencyTag() {
        return currencyTag;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setConversionRate(long conversionRate) {
        this.conversionRate = conversionRate;
    }

    public void setCurrencyTag(String currencyTag) {
        this.currencyTag = currencyTag;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public Currency withConversionRate(long conversionRate) {
        this.conversionRate = conversionRate;
        return this;
    }

    public Currency withCurrencyTag(String currencyTag) {
        this.currencyTag = currencyTag;
        return this;
    }

    public Currency withDetails(ArrayList<Detail> details) {
        this.details = details;
        return this;
    }
}
