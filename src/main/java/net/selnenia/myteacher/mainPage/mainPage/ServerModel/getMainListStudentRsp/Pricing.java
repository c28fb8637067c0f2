package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Price is boxed, so it may be null. The parcel code carries that as a -1 marker.
 */
public class Pricing {

    @a_2
    @c_2("Price")
    private Integer price;

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    @a_2
    @c_2("Currency")
    private String currency;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
