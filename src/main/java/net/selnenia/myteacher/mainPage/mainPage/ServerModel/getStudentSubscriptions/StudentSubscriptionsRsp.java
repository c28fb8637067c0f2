/*
 * Holds the response Gson maps from the JSON keys Subscriptions and TotalCount. Both stay null
 * when a key is absent, and StudentSubscriptionsRsp$$Parcelable writes a -1 marker for each such
 * null.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentSubscriptionsRsp {

    @SerializedName("Subscriptions")
    @Expose
    private ArrayList<Subscription> subscriptions = null;
    @SerializedName("TotalCount")
    @Expose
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
        // Keeps the caller's list itself, so later changes to it show through getSubscriptions.
        this.subscriptions = subscriptions;
    }

    /**
     * @param totalCount The TotalCount
     */
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}
