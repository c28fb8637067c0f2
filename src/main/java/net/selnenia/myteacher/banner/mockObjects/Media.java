package net.selnenia.myteacher.banner.mockObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Media attached to a Detail_. Every field is a String except typeValue; duration is also kept as
 * text.
 */
public class Media {

    @Expose
    @SerializedName("Duration")
    private String duration;
    @Expose
    @SerializedName("Guid")
    private String guid;
    @Expose
    @SerializedName("Thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("Type")
    private String type;

    /**
     * Boxed so a missing value stays null. Media$$Parcelable writes -1 for null, or otherwise 1
     * followed by the value, keeping null apart from 0.
     */
    @Expose
    @SerializedName("TypeValue")
    private Integer typeValue;
    /**
     * A plain String; no format is checked here or when it is parceled.
     */
    @Expose
    @SerializedName("Url")
    private String url;

    /**
     * 
     * @return
     *     The duration
     */
    public String getDuration() {
        return duration;
    }

    /**
     * 
     * @param duration
     *     The Duration
     */
    public void setDuration(String duration) {
        this.duration = duration;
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
