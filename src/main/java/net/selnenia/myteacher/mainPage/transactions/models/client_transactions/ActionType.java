/*
 * Holds one action type from a JSON response: a tag string and a list of Detail entries, filled by
 * Gson through the serialized names below and copied across parcels by ActionType$$Parcelable.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class ActionType {

    @SerializedName("ActionTypeTag")
    @Expose
    private String actionTypeTag;
    @SerializedName("Details")
    @Expose
    private List<Detail> details = null;

    public String getActionTypeTag() {
        return actionTypeTag;
    }

    public void setActionTypeTag(String actionTypeTag) {
        this.actionTypeTag = actionTypeTag;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

}
