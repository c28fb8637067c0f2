package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Price is boxed so an absent price stays null. The parcel form marks null with -1.
 */
public class Pricing {

    @a_2
    @c_2("Currency")
    private String currency;
    @a_2
    @c_2("Price")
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
