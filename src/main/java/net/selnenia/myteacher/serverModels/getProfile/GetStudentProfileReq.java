package net.selnenia.myteacher.serverModels.getProfile;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the profile of the member with this guid.
 */
public class GetStudentProfileReq {
    @SerializedName("Guid")
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
