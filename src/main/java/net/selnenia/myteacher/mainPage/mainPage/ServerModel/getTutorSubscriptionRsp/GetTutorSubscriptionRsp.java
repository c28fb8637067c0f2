package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Response model. Every field may be null, and GetTutorSubscriptionRsp$$Parcelable keeps null
 * apart from an empty list or zero.
 */
public class GetTutorSubscriptionRsp {

    @c_2("Subscriptions")
    @a_2
    private ArrayList<Subscription> subscriptions = null;

    @c_2("TotalCount")
    @a_2
    private Integer totalCount;

    public ArrayList<Subscription> getSubscriptions() {
        return subscriptions;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setSubscriptions(ArrayList<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}
