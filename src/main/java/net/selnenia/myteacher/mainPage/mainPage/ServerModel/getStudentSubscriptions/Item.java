/*
 * Plain data holder that Gson fills from the JSON keys ItemDetails, ItemGuid, Tag and Type, and
 * that Item$$Parcelable copies field by field into and out of a Parcel.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class Item {

    /**
     * Stays null when the JSON has no ItemDetails key; Item$$Parcelable keeps null and an empty
     * list apart when parcelling, so both states survive a round trip.
     */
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

    /**
     * 
     * @return
     *     The itemDetails
     */
    public ArrayList<Detail> getItemDetails() {
        // Returns the stored list itself, so changes a caller makes to it show up in this Item.
        return itemDetails;
    }

    /**
     * 
     * @param itemDetails
     *     The ItemDetails
     */
    public void setItemDetails(ArrayList<Detail> itemDetails) {
        this.itemDetails = itemDetails;
    }

    /**
     * 
     * @return
     *     The itemGuid
     */
    public String getItemGuid() {
        return itemGuid;
    }

    /**
     * 
     * @param itemGuid
     *     The ItemGuid
     */
    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }

    /**
     * 
     * @return
     *     The tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * 
     * @param tag
     *     The Tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The Type
     */
    public void setType(String type) {
        this.type = type;
    }

}
