package net.selnenia.myteacher.payment.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Names the saved payment method to delete.
 */
public class DeletePaymentMethod {
    @Expose
    @SerializedName("Guid")
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
