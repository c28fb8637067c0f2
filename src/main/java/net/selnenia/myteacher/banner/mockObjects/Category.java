/*
 * Holds a category's guid, tag, ad types and details. Gson fills it from the JSON keys AdTypes,
 * Details, Guid and Tag, and Category$$Parcelable parcels it. Its Detail type comes from the
 * transactions models package, not the banner Detail_ that Ad uses.
 */
package net.selnenia.myteacher.banner.mockObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions.Detail;

public class Category {

    /**
     * Null until set. An absent AdTypes key leaves it null, which is parcelled as -1 and read back
     * as null, while an empty JSON array stays an empty list.
     */
    @Expose
    @SerializedName("AdTypes")
    private java.util.ArrayList<AdType> adTypes = null;
    @Expose
    @SerializedName("Details")
    private java.util.ArrayList<Detail> details = null;
    @Expose
    @SerializedName("Guid")
    private String guid;
    @Expose
    @SerializedName("Tag")
    private String tag;

    /**
     * 
     * @return
     *     The adTypes
     */
    public java.util.ArrayList<AdType> getAdTypes() {
        return adTypes;
    }

    /**
     * 
     * @param adTypes
     *     The AdTypes
     */
    public void setAdTypes(java.util.ArrayList<AdType> adTypes) {
        this.adTypes = adTypes;
    }

    /**
     * 
     * @return
     *     The details
     */
    public java.util.ArrayList<Detail> getDetails() {
        return details;
    }

    /**
     * 
     * @param details
     *     The Details
     */
    public void setDetails(java.util.ArrayList<Detail> details) {
        this.details = details;
    }

    /**
     * 
     * @return
     *     The guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * 
     * @param guid
     *     The Guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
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

}
