package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getStudentSubscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data holder for one media entry. Duration and TypeValue are boxed, so an absent value stays null
 * instead of 0. Media$$Parcelable writes a presence flag for each so null survives the round trip.
 */
public class Media {

    @SerializedName("Duration")
    @Expose
    private Integer duration;
    @SerializedName("Thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("Guid")
    @Expose
    private String guid;
    /**
     * TypeValue and Type are stored independently, and nothing here keeps them consistent with
     * each other.
     */
    @SerializedName("TypeValue")
    @Expose
    private Integer typeValue;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Url")
    @Expose
    private String url;

    /**
     * 
     * @return
     *     The duration
     */
    public Integer getDuration() {
        return duration;
    }

    /**
     * 
     * @param duration
     *     The Duration
     */
    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    /**
     * 
     * @return
     *     The thumbnail
     */
    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * 
     * @param thumbnail
     *     The Thumbnail
     */
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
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
     *     The typeValue
     */
    public Integer getTypeValue() {
        return typeValue;
    }

    /**
     * 
     * @param typeValue
     *     The TypeValue
     */
    public void setTypeValue(Integer typeValue) {
        this.typeValue = typeValue;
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

    /**
     * 
     * @return
     *     The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 
     * @param url
     *     The Url
     */
    public void setUrl(String url) {
        this.url = url;
    }

}
