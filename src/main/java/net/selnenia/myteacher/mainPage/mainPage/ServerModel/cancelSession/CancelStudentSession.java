/*
 * Holds three GUID strings that Gson maps to and from the JSON keys SessionGuid, SubscriptionGuid
 * and UserGuid; the no-argument constructor is what the Parcelable wrapper uses to rebuild it.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.cancelSession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelStudentSession {

    @SerializedName("SessionGuid")
    @Expose
    private String sessionGuid;

    @SerializedName("SubscriptionGuid")
    @Expose
    private String SubscriptionGuid;

    @SerializedName("UserGuid")
    @Expose
    private String UserGuid;

    public CancelStudentSession() {
    }

    public String getSessionGuid() {
        return sessionGuid;
    }

    public String getSubscriptionGuid() {
        return SubscriptionGuid;
    }

    public String getUserGuid() {
        return UserGuid;
    }

    public void setSessionGuid(String sessionGuid) {
        this.sessionGuid = sessionGuid;
    }

    public void setSubscriptionGuid(String subscriptionGuid) {
        SubscriptionGuid = subscriptionGuid;
    }

    public void setUserGuid(String userGuid) {
        UserGuid = userGuid;
    }
}
