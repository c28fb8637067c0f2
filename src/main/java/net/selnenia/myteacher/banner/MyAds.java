/*
 * Holds one banner ad as Gson maps it from JSON: every field has a @SerializedName key and
 * @Expose. Getters and setters are plain field accessors. A few getters satisfy RedirectionModel,
 * and some of those add behaviour: an empty-string default for the list tag, GUID aliases, and a
 * title picked by the device language. MyAds$$Parcelable copies the object through these same
 * getters and setters.
 */
package net.selnenia.myteacher.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import net.selnenia.myteacher.ApplicationContext;

public class MyAds implements RedirectionModel {

    @SerializedName(value = "AdTag")
    @Expose
    String AdTag;
    @SerializedName(value = "AdsGUID")
    @Expose
    String AdsGUID;
    @SerializedName(value = "AdvertiserID")
    @Expose
    String AdvertiserID;
    @SerializedName(value = "CategoryDescriptionAR")
    @Expose
    String CategoryDescriptionAR;
    @SerializedName(value = "CategoryDescriptionEN")
    @Expose
    String CategoryDescriptionEN;
    @SerializedName(value = "CategoryGUID")
    @Expose
    String CategoryGUID;
    @SerializedName(value = "CategoryLanguage")
    @Expose
    String CategoryLanguage;
    @SerializedName(value = "CategoryNameAR")
    @Expose
    String CategoryNameAR;
    @SerializedName(value = "CategoryNameEN")
    @Expose
    String CategoryNameEN;
    @SerializedName(value = "CategoryShortDescriptionAR")
    @Expose
    String CategoryShortDescriptionAR;
    @SerializedName(value = "CategoryShortDescriptionEN")
    @Expose
    String CategoryShortDescriptionEN;
    @SerializedName(value = "CategoryTag")
    @Expose
    String CategoryTag;
    /**
     * A missing JSON key leaves the int counters at 0 rather than null, so absent and zero cannot
     * be told apart.
     */
    @SerializedName(value = "ClickCount")
    @Expose
    int ClickCount;
    @SerializedName(value = "ExternalLink")
    @Expose
    String ExternalLink;
    @SerializedName(value = "ResourceGUID")
    @Expose
    String ResourceGUID;
    @SerializedName(value = "ResourceListTag")
    @Expose
    String ResourceListTag;
    @SerializedName(value = "ResourceType")
    @Expose
    int ResourceType;
    @SerializedName(value = "ShortURL")
    @Expose
    String ShortURL;
    @SerializedName(value = "ViewCount")
    @Expose
    int ViewCount;
    @SerializedName(value = "descriptionAR")
    @Expose
    String descriptionAR;
    @SerializedName(value = "descriptionEN")
    @Expose
    String descriptionEN;
    @SerializedName(value = "duration")
    @Expose
    String duration;
    @SerializedName(value = "mediaThumbnail")
    @Expose
    String mediaThumbnail;
    @SerializedName(value = "mediaType")
    @Expose
    String mediaType;
    /**
     * Boxed Integer, so a missing mediaTypeValue stays null. The parcel wrapper adds a null flag
     * for this field only.
     */
    @SerializedName(value = "mediaTypeValue")
    @Expose
    Integer mediaTypeValue;
    @SerializedName(value = "mediaUrl")
    @Expose
    String mediaUrl;
    /**
     * The JSON key and the accessors all use this exact spelling, so a corrected name would stop
     * matching the payload.
     */
    @SerializedName(value = "repitition")
    @Expose
    int repitition;
    @SerializedName(value = "startPosition")
    @Expose
    int startPosition;
    @SerializedName(value = "titleAR")
    @Expose
    String titleAR;
    @SerializedName(value = "titleEN")
    @Expose
    String titleEN;
    /**
     * Public and initialized to false, so it stays false when the JSON has no "isView" key and
     * Gson builds the object through the no-argument constructor.
     */
    @SerializedName(value = "isView")
    @Expose
    public boolean isView = false;
    public String getAdTag() {
        return AdTag;
    }

    public String getAdsGUID() {
        return AdsGUID;
    }

    @Override
    public String getAdvertiserID() {
        return AdvertiserID;
    }

    public String getCategoryDescriptionAR() {
        return CategoryDescriptionAR;
    }

    public String getCategoryDescriptionEN() {
        return CategoryDescriptionEN;
    }

    public String getCategoryGUID() {
        return CategoryGUID;
    }

    public String getCategoryLanguage() {
        return CategoryLanguage;
    }

    public String getCategoryNameAR() {
        return CategoryNameAR;
    }

    public String getCategoryNameEN() {
        return CategoryNameEN;
    }

    public String getCategoryShortDescriptionAR() {
        return CategoryShortDescriptionAR;
    }

    public String getCategoryShortDescriptionEN() {
        return CategoryShortDescriptionEN;
    }

    public String getCategoryTag() {
        return CategoryTag;
    }

    public int getClickCount() {
        return ClickCount;
    }

    public String getDescriptionAR() {
        return descriptionAR;
    }

    public String getDescriptionEN() {
        return descriptionEN;
    }

    public String getDuration() {
        return duration;
    }

    @Override
    public String getExternalLink() {
        return ExternalLink;
    }

    /**
     * The RedirectionModel GUID is the ad's own AdsGUID, not ResourceGUID, which getResourceGuid
     * exposes instead.
     */
    @Override
    public String getGUID() {
        return getAdsGUID();
    }

    public String getMediaThumbnail() {
        return mediaThumbnail;
    }

    public String getMediaType() {
        return mediaType;
    }

    public Integer getMediaTypeValue() {
        return mediaTypeValue;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public int getRepitition() {
        return repitition;
    }

    public String getResourceGUID() {
        return ResourceGUID;
    }

    /**
     * The interface spelling delegates to getResourceGUID, so both names return the same field.
     */
    @Override
    public String getResourceGuid() {
        return getResourceGUID();
    }

    /**
     * Null is masked as "". The parcel wrapper writes through this getter, so a null
     * ResourceListTag comes back as "" after a parcel round trip.
     */
    @Override
    public String getResourceListTag() {
        return ResourceListTag == null ? "" : ResourceListTag;
    }

    @Override
    public int getResourceType() {
        return ResourceType;
    }

    @Override
    public String getShortURL() {
        return ShortURL;
    }

    public int getStartPosition() {
        return startPosition;
    }

    /**
     * The current locale is read on each call. Language "ar" (for example ar-EG) returns titleAR,
     * and any other language, such as "en" or "fr", returns titleEN.
     * ApplicationContext.getContext() must return a live context here.
     */
    @Override
    public String getTitle() {
        return ApplicationContext
                .getContext()
                .getResources()
                .getConfiguration()
                .locale
                .getLanguage()
                .equals("ar") ? getTitleAR() : getTitleEN();
    }

    public String getTitleAR() {
        return titleAR;
    }

    public String getTitleEN() {
        return titleEN;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setAdTag(String AdTag) {
        this.AdTag = AdTag;
    }

    public void setAdsGUID(String AdsGUID) {
        this.AdsGUID = AdsGUID;
    }

    public void setAdvertiserID(String AdvertiserID) {
        this.AdvertiserID = AdvertiserID;
    }

    public void setCategoryDescriptionAR(String CategoryDescriptionAR) {
        this.CategoryDescriptionAR = CategoryDescriptionAR;
    }

    public void setCategoryDescriptionEN(String CategoryDescriptionEN) {
        this.CategoryDescriptionEN = CategoryDescriptionEN;
    }

    public void setCategoryGUID(String CategoryGUID) {
        this.CategoryGUID = CategoryGUID;
    }

    public void setCategoryLanguage(String CategoryLanguage) {
        this.CategoryLanguage = CategoryLanguage;
    }

    public void setCategoryNameAR(String CategoryNameAR) {
        this.CategoryNameAR = CategoryNameAR;
    }

    public void setCategoryNameEN(String CategoryNameEN) {
        this.CategoryNameEN = CategoryNameEN;
    }

    public void setCategoryShortDescriptionAR(String CategoryShortDescriptionAR) {
        this.CategoryShortDescriptionAR = CategoryShortDescriptionAR;
    }

    public void setCategoryShortDescriptionEN(String CategoryShortDescriptionEN) {
        this.CategoryShortDescriptionEN = CategoryShortDescriptionEN;
    }

    public void setCategoryTag(String CategoryTag) {
        this.CategoryTag = CategoryTag;
    }

    public void setClickCount(int ClickCount) {
        this.ClickCount = ClickCount;
    }

    public void setDescriptionAR(String descriptionAR) {
        this.descriptionAR = descriptionAR;
    }

    public void setDescriptionEN(String descriptionEN) {
        this.descriptionEN = descriptionEN;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setExternalLink(String ExternalLink) {
        this.ExternalLink = ExternalLink;
    }

    public void setMediaThumbnail(String mediaThumbnail) {
        this.mediaThumbnail = mediaThumbnail;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Accepts null, which the parcel reader passes when the stored flag is negative.
     */
    public void setMediaTypeValue(Integer mediaTypeValue) {
        this.mediaTypeValue = mediaTypeValue;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setRepitition(int repitition) {
        this.repitition = repitition;
    }

    public void setResourceGUID(String ResourceGUID) {
        this.ResourceGUID = ResourceGUID;
    }

    /**
     * Stores null unchanged; only the getter substitutes "".
     */
    public void setResourceListTag(String ResourceListTag) {
        this.ResourceListTag = ResourceListTag;
    }

    public void setResourceType(int ResourceType) {
        this.ResourceType = ResourceType;
    }

    public void setShortURL(String ShortURL) {
        this.ShortURL = ShortURL;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setTitleAR(String titleAR) {
        this.titleAR = titleAR;
    }

    public void setTitleEN(String titleEN) {
        this.titleEN = titleEN;
    }

    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

}
