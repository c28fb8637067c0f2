/*
 * Holds a currency from the JSON response: its tag, an optional conversion rate and a list of
 * Detail entries. Gson maps them through the serialized names, and Currency$$Parcelable moves them
 * between components.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class Currency {

    /**
     * Boxed so a missing rate stays null rather than becoming 0.0; Currency$$Parcelable keeps that
     * distinction with a flag int.
     */
    @SerializedName("ConversionRate")
    @Expose
    private Double conversionRate;
    @SerializedName("CurrencyTag")
    @Expose
    private String currencyTag;
    @SerializedName("Details")
    @Expose
    private List<Detail> details = null;

    public Double getConversionRate() {
        return conversionRate;
    }

    public void setConversionRate(Double conversionRate) {
        this.conversionRate = conversionRate;
    }

    public String getCurrencyTag() {
        return currencyTag;
    }

    public void setCurrencyTag(String currencyTag) {
        this.currencyTag = currencyTag;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

}
