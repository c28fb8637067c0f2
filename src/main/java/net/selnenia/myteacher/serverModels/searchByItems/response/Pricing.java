/*
 * Holds a price and its currency from a server response, mapped by Gson from Price and Currency.
 * Price is an Integer, so an absent value stays null.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pricing {

	@SerializedName("Currency")
	@Expose
    private String currency;
	@SerializedName("Price")
	@Expose
    private Integer price;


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
