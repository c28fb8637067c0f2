/*
 * Gson-mapped bean with a nullable Integer price and a currency string, read from the "Price" and
 * "Currency" keys. Pricing$$Parcelable preserves a missing price as null through its -1 marker.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pricing {

    @SerializedName("Price")
    @Expose
    private Integer price;

    @SerializedName("Currency")
    @Expose
    private String currency;

    public String getCurrency() {
        return currency;
    }

    public Integer getPrice() {
        return price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

}
