/*
 * Holds one item of a tutor-session response, mapped from JSON by Gson through the SerializedName
 * keys: its guid, tag, type and a list of Detail entries. MainPageSession reads the name of the
 * first detail for its category, profession and course name, so there that list must hold at least
 * one element.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

/**
 * pojo model class
 */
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
     *     The itemDetails
     */
    public ArrayList<Detail> getItemDetails() {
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
