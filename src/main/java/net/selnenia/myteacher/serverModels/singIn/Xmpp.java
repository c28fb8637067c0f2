/*
 * Keeps the two strings found under the PWD and JID JSON keys, with getters, setters and a
 * toString that prints JID before PWD.
 */
package net.selnenia.myteacher.serverModels.singIn;

import com.google.gson.annotations.SerializedName;

public class Xmpp {
    @SerializedName("PWD")
    private String pWD;
    @SerializedName("JID")
    private String jID;

    /**
     * @return The pWD
     */
    public String getPWD() {
        return pWD;
    }

    /**
     * @param pWD The PWD
     */
    public void setPWD(String pWD) {
        this.pWD = pWD;
    }

    /**
     * @return The jID
     */
    public String getJID() {
        return jID;
    }

    /**
     * @param jID The JID
     */
    public void setJID(String jID) {
        this.jID = jID;
    }

    @Override
    public String toString() {
        return "Xmpp{" +
                "jID = '" + jID + '\'' +
                ",pWD = '" + pWD + '\'' +
                "}";
    }
}
