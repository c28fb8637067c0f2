package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Model for one item. itemDetails starts null, and Item$$Parcelable keeps that null apart from an
 * empty list by writing size -1.
 */
public class Item {

    @c_2("ItemDetails")
    @a_2
    private ArrayList<ItemDetail> itemDetails = null;

    @c_2("ItemGuid")
    @a_2
    private String itemGuid;

    @c_2("Tag")
    @a_2
    private String tag;

    @c_2("Type")
    @a_2
    private String type;

    public ArrayList<ItemDetail> getItemDetails() {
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

    public void setItemDetails(ArrayList<ItemDetail> itemDetails) {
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
