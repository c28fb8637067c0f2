/*
 * Gson model with one field; @Expose plus the "Guid" name bind it to that JSON key, and the
 * Parceler wrapper copies the same field.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Names the subscription a tutor approves or rejects.
 */
public class TutorApproveSession {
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
