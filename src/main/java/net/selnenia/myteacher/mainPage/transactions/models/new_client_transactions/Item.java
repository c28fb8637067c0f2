/*
 * Plain data holder for one item: a guid, a tag and a list of details. Gson maps them to the JSON
 * keys Details, ItemGuid and ItemTag, and Item$$Parcelable copies them through a Parcel using the
 * no-argument constructor and the setters.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Item {

    @Expose @SerializedName("Details")
    private ArrayList<Detail> details;
    @Expose @SerializedName("ItemGuid")
    private String itemGuid;
    @Expose @SerializedName("ItemTag")
    private String itemTag;

    /**
     * Starts with an empty list, whereas the three-argument constructor keeps whatever list it is
     * given, null included.
     */
    public Item() {
        details = new ArrayList<>();

    }

    public Item(ArrayList<Detail> _details, String _itemGuid, String _itemTag){
        details = _details;
        itemGuid = _itemGuid;
        itemTag = _itemTag;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    public String getItemTag() {
        return itemTag;
    }

    public void setDetails(ArrayList<Detail> _details) {
        this.details = _details;
    }

    public void setItemGuid(String _itemGuid) {
        this.itemGuid = _itemGuid;
    }

    public void setItemTag(String _itemTag) {
        this.itemTag = _itemTag;
    }

    /**
     * Each with-method changes this same object and returns it for chaining; the list is stored by
     * reference, not copied.
     */
    public Item withDetails(ArrayList<Detail> _details) {
        this.details = _details;
        return this;
    }

    public Item withItemGuid(String _itemGuid) {
        this.itemGuid = _itemGuid;
        return this;
    }

    public Item withItemTag(String _itemTag) {
        this.itemTag = _itemTag;
        return this;
    }

}
