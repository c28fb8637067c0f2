/*
 * Carries a list of sessions together with an item identifier, mapped by Gson to the JSON keys
 * Sessions and ItemGuid.
 */
package net.selnenia.myteacher.sectionCalendar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.serverModels.searchByItems.response.Session;

public class SetSchedule {

    /**
     * Starts as null, so a SetSchedule built without sessions keeps a null list, which its parcel
     * wrapper writes as -1.
     */
    @Expose
    @SerializedName("Sessions")
    private ArrayList<Session> sessions = null;
    @Expose
    @SerializedName("ItemGuid")
    private String itemGuid;

    public ArrayList<Session> getSessions() {
        return sessions;
    }

    public void setSessions(ArrayList<Session> sessions) {
        this.sessions = sessions;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }
}
