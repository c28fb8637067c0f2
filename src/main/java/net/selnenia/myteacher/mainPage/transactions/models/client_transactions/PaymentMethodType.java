/*
 * Gson-mapped payment method holding a tag and a list of Detail entries, read from the JSON keys
 * Tag and Details. PaymentMethodType$$Parcelable fills it through the setters. details stays null
 * until it is set.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class PaymentMethodType {
    @Expose
    @SerializedName("Details")
    private List<Detail> details = null;
    @Expose
    @SerializedName("Tag")
    private String tag;

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
