package net.selnenia.myteacher.sectionCalendar.models;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

import net.selnenia.myteacher.serverModels.searchByItems.response.Session;

/**
 * Sessions paired with an item GUID. Both fields may be null.
 */
public class SetSchedule {

    /**
     * null is kept as null when parcelled, not turned into an empty list.
     */
    @a_2
    @c_2("Sessions")
    private ArrayList<Session> sessions = null;
    @a_2
    @c_2("ItemGuid")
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
