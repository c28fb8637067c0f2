package net.selnenia.myteacher.serverModels.searchByItems.response;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Response entry holding one item's details and its purchasing options. Both list fields start as
 * null, not empty, and Item$$Parcelable keeps that null through a round trip.
 */
public class Item {

	@c_2("ItemGuid")
	@a_2
    private String itemGuid;
	@c_2("ItemDetails")
	@a_2
    private ArrayList<ItemDetail> itemDetails = null;
	@c_2("Tag")
	@a_2
    private String tag;
	@c_2("Type")
	@a_2
    private String type;
	@c_2("PurchasingOption")
	@a_2
    private ArrayList<PurchasingOption> purchasingOption = null;


    /**
     * Returns the stored list itself, so changes made through it also change this item.
     */
    public ArrayList<ItemDetail> getItemDetails() {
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


    public void setItemDetails(ArrayList<ItemDetail> itemDetails) {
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
