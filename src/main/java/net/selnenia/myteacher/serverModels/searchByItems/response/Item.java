/*
 * Holds one item from a search-by-items server response. Gson fills each field from the JSON key
 * named in its @SerializedName, and Item$$Parcelable copies the same fields through a Parcel in a
 * fixed order.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class Item {

	@SerializedName("ItemGuid")
	@Expose
    private String itemGuid;
	@SerializedName("ItemDetails")
	@Expose
    private ArrayList<Detail> itemDetails = null;
	@SerializedName("Tag")
	@Expose
    private String tag;
	@SerializedName("Type")
	@Expose
    private String type;
	@SerializedName("PurchasingOption")
	@Expose
    private ArrayList<PurchasingOption> purchasingOption = null;


    public ArrayList<Detail> getItemDetails() {
        return itemDetails;
    }


    public String getItemGuid() {
        return itemGuid;
    }


    public ArrayList<PurchasingOption> getPurchasingOption() {
        return purchasingOption;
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


    public void setPurchasingOption(ArrayList<PurchasingOption> purchasingOption) {
        this.purchasingOption = purchasingOption;
    }


    public void setTag(String tag) {
        this.tag = tag;
    }


    public void setType(String type) {
        this.type = type;
    }

}
