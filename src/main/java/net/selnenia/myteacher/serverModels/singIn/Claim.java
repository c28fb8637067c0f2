/*
 * Holds two string flags from a JSON object, mapped by Gson through the SerializedName keys
 * HASSCHEDULE and HAS_PAYMENT_METHOD; either one stays null when its key is absent.
 */
package net.selnenia.myteacher.serverModels.singIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Claim {
    @SerializedName("HASSCHEDULE")
    @Expose
    private String hASSCHEDULE;
    @SerializedName("HAS_PAYMENT_METHOD")
    @Expose
    private String HAS_PAYMENT_METHOD;

    /**
     * @return The hASSCHEDULE
     */
    public String getHASSCHEDULE() {
        return hASSCHEDULE;
    }

    /**
     * @param hASSCHEDULE The HASSCHEDULE
     */
    public void setHASSCHEDULE(String hASSCHEDULE) {
        this.hASSCHEDULE = hASSCHEDULE;
    }

    /**
     * @return The HAS_PAYMENT_METHOD
     */
    public String getHASPAYMENT_METHOD() {
        return HAS_PAYMENT_METHOD;
    }

    /**
     * @param hASPAYMENTMETHOD The HAS_PAYMENT_METHOD
     */
    public void setHASPAYMENT_METHOD(String hASPAYMENTMETHOD) {
        this.HAS_PAYMENT_METHOD = hASPAYMENTMETHOD;
    }

}
