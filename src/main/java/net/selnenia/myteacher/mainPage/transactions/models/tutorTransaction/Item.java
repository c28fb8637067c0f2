package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

/**
 * An item with a guid, a tag and a list of Detail entries. Every field may be null, and details
 * stays null until it is set.
 */
public class Item {

    @Expose
    @SerializedName("ItemGuid")
    private String itemGuid;
    @Expose
    @SerializedName("ItemTag")
    private String itemTag;
    @Expose
    @SerializedName("Details")
    private ArrayList<Detail> details = null;

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    public String getItemTag() {
        return itemTag;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }

    public void setItemTag(String itemTag) {
        this.itemTag = itemTag;
    }

}
