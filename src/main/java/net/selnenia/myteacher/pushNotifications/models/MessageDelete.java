/*
 * Carries three string identifiers that Gson maps to JSON keys through @SerializedName, with
 * @Expose marking each one for serialisation. It can be filled by the constructor, by chaining
 * with-methods that change and return this object, or by the setters the parcel reader calls.
 */
package net.selnenia.myteacher.pushNotifications.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageDelete {

    @Expose
    @SerializedName("AppGuid")
    private String appGuid;

    @Expose
    @SerializedName("UserGuid")
    private String userGuid;

    @Expose
    @SerializedName("InboxIdentifier")
    private String inboxIdentifier;

    public MessageDelete() {
    }

    /**
     * Arguments go app, user, inbox, while the parcel stores the same values as inbox, user, app.
     */
    public MessageDelete(String appGuid, String userGuid, String inboxIdentifier) {
        this.appGuid = appGuid;
        this.userGuid = userGuid;
        this.inboxIdentifier = inboxIdentifier;
    }

    public String getAppGuid() {
        return appGuid;
    }

    /**
     * Returns this same object, not a copy.
     */
    public MessageDelete withAppGuid(String appGuid) {
        this.appGuid = appGuid;
        return this;
    }

    public String getInboxIdentifier() {
        return inboxIdentifier;
    }

    public MessageDelete withInboxIdentifier(String inboxIdentifier) {
        this.inboxIdentifier = inboxIdentifier;
        return this;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public MessageDelete withUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public void setAppGuid(String appGuid) {
        this.appGuid = appGuid;
    }

    public void setInboxIdentifier(String inboxIdentifier) {
        this.inboxIdentifier = inboxIdentifier;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}
