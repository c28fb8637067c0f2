/*
 * Holds a single string under the JSON key QRCode, with a getter and setter; the value may be
 * null.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProcessQRCode {

    @SerializedName("QRCode")
    @Expose
    private String qRCode;

    public String getQRCode() {
        return qRCode;
    }

    public void setQRCode(String qRCode) {
        this.qRCode = qRCode;
    }

}
