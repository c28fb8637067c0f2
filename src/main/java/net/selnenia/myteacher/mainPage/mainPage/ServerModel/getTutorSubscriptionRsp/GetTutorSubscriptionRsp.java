/*
 * Gson-mapped response holding a Subscription list and an Integer, filled from the "Subscriptions"
 * and "TotalCount" keys. Either stays null when absent, and GetTutorSubscriptionRsp$$Parcelable
 * preserves that null with a -1 marker.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetTutorSubscriptionRsp {

    @SerializedName("Subscriptions")
    @Expose
    private ArrayList<Subscription> subscriptions = null;

    @SerializedName("TotalCount")
    @Expose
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
