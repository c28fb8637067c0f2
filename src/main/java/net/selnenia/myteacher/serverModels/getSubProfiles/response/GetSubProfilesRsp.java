/*
 * Holds the sub-profile list returned by the server, which Gson maps from the SubProfiles key; the
 * list is null until set or deserialized.
 */
package net.selnenia.myteacher.serverModels.getSubProfiles.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import net.selnenia.myteacher.profiles.subProfiles.SubProfileModel;

/**
 * Get subprofiles response
 */
public class GetSubProfilesRsp implements Serializable{

    @SerializedName("SubProfiles")
    @Expose
    private ArrayList<SubProfile> subProfiles = null;

    /**
     *
     * @return
     *      The subprofiles list
     */
    public ArrayList<SubProfile> getSubProfiles() {
        return subProfiles;
    }

    /**
     * Returns the same list object as getSubProfiles, not a copy, typed by the SubProfileModel
     * interface that SubProfile implements.
     */
    public ArrayList<? extends SubProfileModel> getSubProfilesModels() {
        return subProfiles;
    }

    /**
     *
     * @param subProfiles
     *      The subprofiles list
     */
    public void setSubProfiles(ArrayList<SubProfile> subProfiles) {
        this.subProfiles = subProfiles;
    }

}
