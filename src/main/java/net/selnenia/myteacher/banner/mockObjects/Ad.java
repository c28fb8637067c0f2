package net.selnenia.myteacher.banner.mockObjects;

import b.f.a.a.Exposed;
import b.f.a.a.JsonName;

/**
 * Holder for one ad. Ad$$Parcelable reads and writes every field below in a fixed order, so a new
 * field has to be added to both its read and its write.
 */
public class Ad {

    @Exposed
    @JsonName("AdvertiserID")
    private String advertiserID;
    /**
     * Counts are boxed so a missing value stays null. The parcel form keeps null apart from zero
     * by writing -1 for null, or 1 followed by the value.
     */
    @Exposed
    @JsonName("ClickCount")
    private Integer clickCount;
    /**
     * Starts as null, not as an empty list. The parcel form keeps the two apart: -1 stands for
     * null and 0 for an empty list.
     */
    @Exposed
    @JsonName("Details")
    private java.util.ArrayList<Detail_> details = null;
    @Exposed
    @JsonName("ExternalLink")
    private String externalLink;
    @Exposed
    @JsonName("Guid")
    private String guid;
    @Exposed
    @JsonName("ResourceGuid")
    private String resourceGuid;
    @Exposed
    @JsonName("ResourceListTag")
    private String resourceListTag;
    @Exposed
    @JsonName("ResourceType")
    private Integer resourceType;
    @Exposed
    @JsonName("ShortURL")
    private String shortURL;
    @Exposed
    @JsonName("ViewCount")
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
        // Returns the stored list itself, so changes the caller makes show up in this Ad and in
        // anything written from it later.
        return details;
    }

    /**
     * 
     * @param details
     *     The Details
     */
    public void setDetails(java.util.ArrayList<Detail_> details) {
        // Keeps the caller's list reference as it is; null is accepted and stays null.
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
