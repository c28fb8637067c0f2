package net.selnenia.myteacher.serverModels.searchByItems.response;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Price and currency for a purchasing option. The price is an Integer and may be null.
 */
public class Pricing {

	@c_2("Currency")
	@a_2
    private String currency;
	@c_2("Price")
	@a_2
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
