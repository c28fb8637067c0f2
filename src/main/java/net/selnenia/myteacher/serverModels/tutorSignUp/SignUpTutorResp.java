/*
 * Holds the server's reply to tutor sign-up: a GUID, a profile GUID and an XMPP string, filled by
 * Gson from the keys Guid, ProfileGuid and Xmpp.
 */
package net.selnenia.myteacher.serverModels.tutorSignUp;

import com.google.gson.annotations.SerializedName;

public class SignUpTutorResp {

    @SerializedName("Guid")
    private String guid;

    @SerializedName("ProfileGuid")
    private String profileGuid;

    @SerializedName("Xmpp")
    private String xmpp;

    public String getGuid() {
        return guid;
    }

    public String getProfileGuid() {
        return profileGuid;
    }

    public String getXmpp() {
        return xmpp;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setProfileGuid(String profileGuid) {
        this.profileGuid = profileGuid;
    }

    public void setXmpp(String xmpp) {
        this.xmpp = xmpp;
    }

    @Override
    public String toString() {
        // Prints each field in quotes, with null shown as the word null, e.g.
        // SignUpTutorResp{profileGuid = 'a',guid = 'b',xmpp = 'null'}.
        return "SignUpTutorResp{" +
                "profileGuid = '" + profileGuid + '\'' +
                ",guid = '" + guid + '\'' +
                ",xmpp = '" + xmpp + '\'' +
                "}";
    }
}
