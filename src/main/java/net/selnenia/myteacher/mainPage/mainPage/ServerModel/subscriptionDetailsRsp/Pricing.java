/*
 * Holds a price and its currency as Gson reads them. The price is a boxed Integer, so a missing
 * Price key stays null, and Pricing$$Parcelable copies both fields.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pricing {

    @Expose
    @SerializedName("Currency")
    private String currency;
    @Expose
    @SerializedName("Price")
    private Integer price;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
