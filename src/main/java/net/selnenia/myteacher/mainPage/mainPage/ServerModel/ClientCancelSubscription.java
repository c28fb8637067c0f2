package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Holds two guid strings with no validation. Either may stay null, and the parcel wrapper writes
 * them as given.
 */
public class ClientCancelSubscription {

    @a_2
    @c_2("SubscriptionGuid")
    private String subscriptionGuid;
    @a_2
    @c_2("UserGuid")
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
