/*
 * Holds a currency string and a nullable integer price, filled by Gson from the Currency and Price
 * keys and copied through a Parcel by Pricing$$Parcelable.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pricing {

    @SerializedName("Currency")
    @Expose
    private String currency;
    /**
     * Integer rather than int, so an absent price stays null; Pricing$$Parcelable writes that null
     * as a -1 marker.
     */
    @SerializedName("Price")
    @Expose
    private Integer price;

    /**
     * 
     * @return
     *     The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * 
     * @param currency
     *     The Currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 
     * @return
     *     The price
     */
    public Integer getPrice() {
        return price;
    }

    /**
     * 
     * @param price
     *     The Price
     */
    public void setPrice(Integer price) {
        this.price = price;
    }

}
