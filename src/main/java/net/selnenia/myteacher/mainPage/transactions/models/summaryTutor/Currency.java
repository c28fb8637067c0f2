package net.selnenia.myteacher.mainPage.transactions.models.summaryTutor;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Holds a conversion rate, a tag and a list of details. Any field may be null, and details stays
 * null rather than empty until it is set.
 */
public class Currency {

    @a_2
    @c_2("ConversionRate")
    private Double conversionRate;
    @a_2
    @c_2("CurrencyTag")
    private String currencyTag;
    @a_2
    @c_2("Details")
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
