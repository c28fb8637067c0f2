package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.List;

/**
 * details starts as null, so callers and the parcel writer must handle a missing list as well as
 * an empty one.
 */
public class PaymentMethodType {
    @a_2
    @c_2("Details")
    private List<Detail_> details = null;
    @a_2
    @c_2("Tag")
    private String tag;

    public List<Detail_> getDetails() {
        return details;
    }

    public void setDetails(List<Detail_> details) {
        this.details = details;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
