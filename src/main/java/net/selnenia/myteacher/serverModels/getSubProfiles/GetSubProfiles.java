package net.selnenia.myteacher.serverModels.getSubProfiles;

import com.google.gson.annotations.SerializedName;

/**
 * Names the member whose sub-profiles are read or deleted.
 */
public class GetSubProfiles {
    @SerializedName("Guid")
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
