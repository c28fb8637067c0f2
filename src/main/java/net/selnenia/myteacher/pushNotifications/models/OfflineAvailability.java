/*
 * Holds an app identifier, a registration identifier and two long values, silentFrom and silentTo,
 * mapped to JSON keys through Gson @SerializedName and included by @Expose. Nothing orders or
 * validates the two longs: silentTo may be below silentFrom, and both are stored as given. As with
 * the other models, values can be set by constructor, by with-methods that mutate and return this
 * object, or by the setters used when rebuilding from a parcel.
 */
package net.selnenia.myteacher.pushNotifications.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineAvailability {

    @Expose
    @SerializedName("AppGuid")
    private String appGuid;

    @Expose
    @SerializedName("SilentFrom")
    private long silentFrom;

    @Expose
    @SerializedName("SilentTo")
    private long silentTo;

    @Expose
    @SerializedName("RegistrationGuid")
    private String registrationGuid;

    public OfflineAvailability() {
    }

    /**
     * Arguments run app, from, to, registration; the parcel stores registration first and app
     * last.
     */
    public OfflineAvailability(String appGuid, long silentFrom, long silentTo, String registrationGuid) {
        this.appGuid = appGuid;
        this.silentFrom = silentFrom;
        this.silentTo = silentTo;
        this.registrationGuid = registrationGuid;
    }

    public String getAppGuid() {
        return appGuid;
    }

    public OfflineAvailability withAppGuid(String appGuid) {
        this.appGuid = appGuid;
        return this;
    }

    public String getRegistrationGuid() {
        return registrationGuid;
    }

    public OfflineAvailability withRegistrationGuid(String registrationGuid) {
        this.registrationGuid = registrationGuid;
        return this;
    }

    public long getSilentFrom() {
        return silentFrom;
    }

    /**
     * Returns this same object, so chained calls such as withSilentFrom(a).withSilentTo(b) update
     * one instance.
     */
    public OfflineAvailability withSilentFrom(long silentFrom) {
        this.silentFrom = silentFrom;
        return this;
    }

    public long getSilentTo() {
        return silentTo;
    }

    public OfflineAvailability withSilentTo(long silentTo) {
        this.silentTo = silentTo;
        return this;
    }

    public void setAppGuid(String appGuid) {
        this.appGuid = appGuid;
    }

    public void setRegistrationGuid(String registrationGuid) {
        this.registrationGuid = registrationGuid;
    }

    public void setSilentFrom(long silentFrom) {
        this.silentFrom = silentFrom;
    }

    public void setSilentTo(long silentTo) {
        this.silentTo = silentTo;
    }
}
