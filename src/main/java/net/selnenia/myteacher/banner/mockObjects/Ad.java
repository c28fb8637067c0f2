/*
 * Holds the data for one ad as Gson maps it from JSON. Each field carries @Expose and a
 * capitalised @SerializedName key such as ClickCount or ShortURL, so Gson reads and writes those
 * keys, including when it is set to skip unexposed fields. Ad$$Parcelable copies every field
 * through these getters and setters. The counts and the resource type are boxed Integers, so a
 * missing JSON value stays null rather than becoming 0.
 */
package net.selnenia.myteacher.banner.mockObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which Ad$$Parcelable.read calls before it fills
 * the fields through the setters.
 */
public class Ad {

    @Expose
    @SerializedName("AdvertiserID")
    private String advertiserID;
    /**
     * Null when absent; the parcel wrapper writes -1 for null, and 1 followed by the value
     * otherwise.
     */
    @Expose
    @SerializedName("ClickCount")
    private Integer clickCount;
    /**
     * Starts null and stays null when the JSON has no Details key. The wrapper writes -1 for that
     * case and reads it back as null, whereas an empty array comes back as an empty list.
     */
    @Expose
    @SerializedName("Details")
    private java.util.ArrayList<Detail_> details = null;
    @Expose
    @SerializedName("ExternalLink")
    private String externalLink;
    @Expose
    @SerializedName("Guid")
    private String guid;
    @Expose
    @SerializedName("ResourceGuid")
    private String resourceGuid;
    @Expose
    @SerializedName("ResourceListTag")
    private String resourceListTag;
    /**
     * Boxed like clickCount and viewCount, and parcelled with the same flag-then-value layout.
     */
    @Expose
    @SerializedName("ResourceType")
    private Integer resourceType;
    @Expose
    @SerializedName("ShortURL")
    private String shortURL;
    @Expose
    @SerializedName("ViewCount")
    private Integer viewCount;

    /**
     * 
     * @return
     *     The advertiserID
     */
    public String getAdvertiserID() {
        return advertiserID;
    }

    /**
     * 
     * @param advertiserID
     *     The AdvertiserID
     */
    public void setAdvertiserID(String advertiserID) {
        this.advertiserID = advertiserID;
    }

    /**
     * 
     * @return
     *     The clickCount
     */
    public Integer getClickCount() {
        return clickCount;
    }

    /**
     * 
     * @param clickCount
     *     The ClickCount
     */
    public void setClickCount(Integer clickCount) {
        this.clickCount = clickCount;
    }

    /**
     * 
     * @return
     *     The details
     */
    public java.util.ArrayList<Detail_> getDetails() {
        // Returns the stored list itself, so changes the caller makes to it show up in this Ad.
        return details;
    }

    /**
     * 
     * @param details
     *     The Details
     */
    public void setDetails(java.util.ArrayList<Detail_> details) {
        // Keeps the passed list without copying, so the caller and this Ad share it.
        this.details = details;
    }

    /**
     * 
     * @return
     *     The externalLink
     */
    public String getExternalLink() {
        return externalLink;
    }

    /**
     * 
     * @param externalLink
     *     The ExternalLink
     */
    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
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
     *     The resourceGuid
     */
    public String getResourceGuid() {
        return resourceGuid;
    }

    /**
     * 
     * @param resourceGuid
     *     The ResourceGuid
     */
    public void setResourceGuid(String resourceGuid) {
        this.resourceGuid = resourceGuid;
    }

    /**
     * 
     * @return
     *     The resourceListTag
     */
    public String getResourceListTag() {
        return resourceListTag;
    }

    /**
     * 
     * @param resourceListTag
     *     The ResourceListTag
     */
    public void setResourceListTag(String resourceListTag) {
        this.resourceListTag = resourceListTag;
    }

    /**
     * 
     * @return
     *     The resourceType
     */
    public Integer getResourceType() {
        return resourceType;
    }

    /**
     * 
     * @param resourceType
     *     The ResourceType
     */
    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * 
     * @return
     *     The shortURL
     */
    public String getShortURL() {
        return shortURL;
    }

    /**
     * 
     * @param shortURL
     *     The ShortURL
     */
    public void setShortURL(String shortURL) {
        this.shortURL = shortURL;
    }

    /**
     * 
     * @return
     *     The viewCount
     */
    public Integer getViewCount() {
        return viewCount;
    }

    /**
     * 
     * @param viewCount
     *     The ViewCount
     */
    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

}
