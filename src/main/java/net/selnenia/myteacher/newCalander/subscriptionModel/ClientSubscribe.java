/*
 * Carries a booking request as three Gson-mapped fields, a purchasing option guid, a list of
 * session guids and a sub-user guid, with plain accessors and no checks.
 */
package net.selnenia.myteacher.newCalander.subscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A student's booking: the tutor's purchasing option, the chosen sessions' guids, and the
 * sub-profile (child) it is for.
 */
public class ClientSubscribe {
    @Expose
    @SerializedName("PurchasingOptionGuid")
    private String purchasingOptionGuid;
    /**
     * May be null, and the parcel wrapper keeps null apart from an empty list; the setter stores
     * the given list itself, so later changes by the caller show up here.
     */
    @Expose
    @SerializedName("Sessions")
    private ArrayList<String> sessions;
    @Expose
    @SerializedName("SubUserGuid")
    private String subUserGuid;

    public String getPurchasingOptionGuid() {
        return purchasingOptionGuid;
    }

    public void setPurchasingOptionGuid(String purchasingOptionGuid) {
        this.purchasingOptionGuid = purchasingOptionGuid;
    }

    public ArrayList<String> getSessions() {
        return sessions;
    }

    public void setSessions(ArrayList<String> sessions) {
        this.sessions = sessions;
    }

    public String getSubUserGuid() {
        return subUserGuid;
    }

    public void setSubUserGuid(String subUserGuid) {
        this.subUserGuid = subUserGuid;
    }
}
