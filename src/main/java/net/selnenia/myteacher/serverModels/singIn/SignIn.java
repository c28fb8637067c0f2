/*
 * Carries the Type, Privatekey and Identity values under those JSON keys for Gson, and formats all
 * three in toString.
 */
package net.selnenia.myteacher.serverModels.singIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignIn {
    /**
     * As a primitive int, type defaults to 0 when the Type key is missing, unlike the two strings,
     * which stay null.
     */
    @SerializedName("Type")
    @Expose
    private int type;
    @SerializedName("Privatekey")
    @Expose
    private String privatekey;
    @SerializedName("Identity")
    @Expose
    private String identity;

    /**
     * @return The type
     */
    public int getType() {
        return type;
    }

    /**
     * @param type The Type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @return The privatekey
     */
    public String getPrivatekey() {
        return privatekey;
    }

    /**
     * @param privatekey The Privatekey
     */
    public void setPrivatekey(String privatekey) {
        this.privatekey = privatekey;
    }

    /**
     * @return The identity
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * @param identity The Identity
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Each value, the numeric type included, is wrapped in single quotes, and a null string prints
     * as null, so missing fields do not make this throw.
     */
    @Override
    public String toString() {
        return "SignIn{" +
                "type = '" + type + '\'' +
                ",privatekey = '" + privatekey + '\'' +
                ",identity = '" + identity + '\'' +
                "}";
    }
}
