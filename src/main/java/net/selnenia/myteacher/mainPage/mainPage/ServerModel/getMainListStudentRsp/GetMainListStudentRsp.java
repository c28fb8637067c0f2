/*
 * Gson model for a page of sessions: the JSON keys TotalCount and Sessions fill a nullable count
 * and a list of MainObjectStudent, and the list stays null when its key is absent.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import net.selnenia.myteacher.mainPage.mainPage.MainPageItemInterface;

public class GetMainListStudentRsp {

    @SerializedName("TotalCount")
    @Expose
    private Integer totalCount;
    @SerializedName("Sessions")
    @Expose
    private ArrayList<MainObjectStudent> sessions = null;

    public GetMainListStudentRsp() {
    }

    /**
     * Returns the same list object as getSessions, typed through MainPageItemInterface so callers
     * can use it without the concrete class.
     */
    public ArrayList<? extends MainPageItemInterface> getMainListSessions() {
        return getSessions();
    }

    public ArrayList<MainObjectStudent> getSessions() {
        return sessions;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setSessions(ArrayList<MainObjectStudent> sessions) {
        this.sessions = sessions;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
