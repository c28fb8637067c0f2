/*
 * Holds one item from the JSON response: a guid string, a tag string and a list of Detail entries.
 * Gson binds each to its serialized name, and Item$$Parcelable copies them across parcels.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class Item {

    @SerializedName("Details")
    @Expose
    private List<Detail> details = null;
    @SerializedName("ItemGuid")
    @Expose
    private String itemGuid;
    @SerializedName("ItemTag")
    @Expose
    private String itemTag;

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }

    public String getItemTag() {
        return itemTag;
    }

    public void setItemTag(String itemTag) {
        this.itemTag = itemTag;
    }

}
