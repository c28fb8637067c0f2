package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Price and currency. price is a boxed Integer, so a missing price stays null through parceling.
 */
public class Pricing {

    @c_2("Price")
    @a_2
    private Integer price;

    @c_2("Currency")
    @a_2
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
