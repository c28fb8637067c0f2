package net.selnenia.myteacher.serverModels.verifyPincode;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the code to be sent again to this mobile number.
 */
public class ResendCodeReq {
    @SerializedName("Identifier")
    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
