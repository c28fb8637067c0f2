/*
 * Holds a currency tag, an optional conversion rate and an optional list of Detail entries, with
 * getters and setters that store and return the references unchanged. Gson fills it from the JSON
 * keys given by @SerializedName, and Currency$$Parcelable copies it through a Parcel.
 */
package net.selnenia.myteacher.mainPage.transactions.models.summaryTutor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class Currency {

    @Expose
    @SerializedName("ConversionRate")
    private Double conversionRate;
    @Expose
    @SerializedName("CurrencyTag")
    private String currencyTag;
    /**
     * Stays null until set; Currency$$Parcelable writes a null list as -1 and reads it back as
     * null.
     */
    @Expose
    @SerializedName("Details")
    private ArrayList<Detail> details = null;

    public Double getConversionRate() {
        return conversionRate;
    }

    public String getCurrencyTag() {
        return currencyTag;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setConversionRate(Double conversionRate) {
        this.conversionRate = conversionRate;
    }

    public void setCurrencyTag(String currencyTag) {
        this.currencyTag = currencyTag;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

}
