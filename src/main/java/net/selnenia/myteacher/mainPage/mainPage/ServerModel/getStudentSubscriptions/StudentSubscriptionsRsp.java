package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Response holder. subscriptions starts as null rather than an empty list, and totalCount is
 * stored as given, with no check against the list size.
 */
public class StudentSubscriptionsRsp {

    @c_2("Subscriptions")
    @a_2
    private ArrayList<Subscription> subscriptions = null;
    @c_2("TotalCount")
    @a_2
    private Integer totalCount;

    /**
     * @return The subscriptions
     */
    public ArrayList<Subscription> getSubscriptions() {
        return subscriptions;
    }

    /**
     * @return The totalCount
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * @param subscriptions The Subscriptions
     */
    public void setSubscriptions(ArrayList<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    /**
     * @param totalCount The TotalCount
     */
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}
