/*
 * Holds a code and a Guid, which Gson maps from the JSON keys "Code" and "Guid".
 */
package net.selnenia.myteacher.serverModels.verifyPincode;

import com.google.gson.annotations.SerializedName;

public class VerifyPincode {

    @SerializedName("Guid")
    private String guid;
    @SerializedName("Code")
    private String code;

    public String getCode() {
        return code;
    }

    public String getGuid() {
        return guid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * For guid g and code 12 this yields VerifyPincode{guid = 'g',code = '12'}, and a null field
     * prints as null.
     */
    @Override
    public String toString() {
        return "VerifyPincode{" +
                "guid = '" + guid + '\'' +
                ",code = '" + code + '\'' +
                "}";
    }
}
