package net.selnenia.myteacher.serverModels.forgotPassword;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a password reset code for the member with this mobile number.
 */
public class ForgotPassReq {
    @SerializedName("Identifier")
    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
