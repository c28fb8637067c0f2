/*
 * Holds the sessions list and total count as Gson maps them from JSON. Its plain accessors hand
 * the list over by reference.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TutorApproveSession {

    /**
     * sessions starts null. TutorApproveSession$$Parcelable writes a null list as -1, which keeps
     * it apart from an empty list.
     */
    @SerializedName("Sessions")
    @Expose
    private ArrayList<MainPageSession> sessions = null;
    @SerializedName("TotalCount")
    @Expose
    private Integer totalCount;

    /**
     * 
     * @return
     *     The sessions
     */
    public ArrayList<MainPageSession> getSessions() {
        return sessions;
    }

    /**
     * 
     * @param sessions
     *     The Sessions
     */
    public void setSessions(ArrayList<MainPageSession> sessions) {
        this.sessions = sessions;
    }

    /**
     * 
     * @return
     *     The totalCount
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * 
     * @param totalCount
     *     The TotalCount
     */
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

}
