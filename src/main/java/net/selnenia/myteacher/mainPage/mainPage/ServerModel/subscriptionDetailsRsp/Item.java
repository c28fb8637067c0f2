package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.util.ArrayList;

/**
 * Plain holder whose fields are copied by Item$$Parcelable. A new field needs a matching step at
 * the same position in both its read and its write.
 */
public class Item {

    /**
     * Starts as null, not as an empty list. The parcel form keeps null and empty apart.
     */
    @a_2
    @c_2("ItemDetails")
    private ArrayList<ItemDetail> itemDetails = null;
    @a_2
    @c_2("ItemGuid")
    private String itemGuid;
    @a_2
    @c_2("Tag")
    private String tag;
    @a_2
    @c_2("Type")
    private String type;

    public ArrayList<ItemDetail> getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(ArrayList<ItemDetail> itemDetails) {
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
