/*
 * Holds the three strings of a reset-by-code request. Gson maps each field to the JSON key in its
 * @SerializedName, and the parcel wrapper moves them through these accessors in code, identifier,
 * password order.
 */
package net.selnenia.myteacher.serverModels.forgotPassword;

import com.google.gson.annotations.SerializedName;

/**
 * Sets a new password with the reset code sent to the member.
 */
public class ChangePassByCode {
    @SerializedName("Code")
    private String code;
    @SerializedName("Identifier")
    private String identifier;
    @SerializedName("Password")
    private String password;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
