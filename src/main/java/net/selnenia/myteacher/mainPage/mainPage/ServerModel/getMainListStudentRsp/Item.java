/*
 * Gson model whose fields come from the JSON keys ItemDetails, ItemGuid, Tag and Type; the details
 * list starts null and stays null when that key is absent. MainObjectStudent reads the name of the
 * first Detail in this list as its profession.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class Item {

    @SerializedName("ItemDetails")
    @Expose
    private ArrayList<Detail> itemDetails = null;
    @SerializedName("ItemGuid")
    @Expose
    private String itemGuid;
    @SerializedName("Tag")
    @Expose
    private String tag;
    @SerializedName("Type")
    @Expose
    private String type;

    public Item() {
    }

    /**
     * May return null or an empty list; callers that index element 0 need at least one entry.
     */
    public ArrayList<Detail> getItemDetails() {
        return itemDetails;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public void setItemDetails(ArrayList<Detail> itemDetails) {
        this.itemDetails = itemDetails;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }
}
