package net.selnenia.myteacher.sectionCalendar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for the tutor's schedule of one course (the course guid).
 */
public class GetTutorSchedule {
    @Expose
    @SerializedName("Guid")
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
