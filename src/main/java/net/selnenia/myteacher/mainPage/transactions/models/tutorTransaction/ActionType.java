/*
 * Holds an action type tag and an optional list of Detail entries, parsed by Gson from the JSON
 * keys given in @SerializedName. The accessors store and return the references unchanged, and
 * ActionType$$Parcelable copies both fields through a Parcel.
 */
package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class ActionType {

    @Expose
    @SerializedName("ActionTypeTag")
    private String actionTypeTag;
    @Expose
    @SerializedName("Details")
    private ArrayList<Detail> details = null;

    public String getActionTypeTag() {
        return actionTypeTag;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setActionTypeTag(String actionTypeTag) {
        this.actionTypeTag = actionTypeTag;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

}
