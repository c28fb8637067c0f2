/*
 * Holds one item of a subscription details response as Gson reads it from JSON: a GUID, a tag, a
 * type and a list of Detail entries. Item$$Parcelable copies these four fields through a Parcel
 * using the getters and setters here.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class Item {

    /**
     * Starts as null, so a missing ItemDetails key leaves null and not an empty list, and the
     * parcel form keeps that difference.
     */
    @Expose
    @SerializedName("ItemDetails")
    private ArrayList<Detail> itemDetails = null;
    @Expose
    @SerializedName("ItemGuid")
    private String itemGuid;
    @Expose
    @SerializedName("Tag")
    private String tag;
    @Expose
    @SerializedName("Type")
    private String type;

    public ArrayList<Detail> getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(ArrayList<Detail> itemDetails) {
        this.itemDetails = itemDetails;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
