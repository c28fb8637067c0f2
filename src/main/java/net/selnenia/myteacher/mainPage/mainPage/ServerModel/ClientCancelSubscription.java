/*
 * Plain bean holding a subscription GUID and a user GUID. Gson maps them to the JSON keys
 * SubscriptionGuid and UserGuid, and the Parcelable wrapper copies both through these getters and
 * setters.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientCancelSubscription {

    @Expose
    @SerializedName("SubscriptionGuid")
    private String subscriptionGuid;
    @Expose
    @SerializedName("UserGuid")
    private String userGuid;

    public String getSubscriptionGuid() {
        return subscriptionGuid;
    }

    public void setSubscriptionGuid(String subscriptionGuid) {
        this.subscriptionGuid = subscriptionGuid;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

}
