/*
 * Holds one media entry's duration, guid, thumbnail, type, type value and url, mapped to
 * capitalised JSON keys for Gson, with plain getters and setters. Besides the Parcel form in
 * Media$$Parcelable, it implements Serializable, so it can also pass through Java object
 * serialization.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {

    @SerializedName("Duration")
    @Expose
    private Integer duration;
    @SerializedName("Guid")
    @Expose
    private String guid;
    @SerializedName("Thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("Type")
    @Expose
    private String type;
    /**
     * Kept as an Integer alongside the String type. The two are set independently, and nothing in
     * this class keeps them in agreement.
     */
    @SerializedName("TypeValue")
    @Expose
    private Integer typeValue;
    @SerializedName("Url")
    @Expose
    private String url;

    public Integer getDuration() {
        return duration;
    }

    public String getGuid() {
        return guid;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }

    public Integer getTypeValue() {
        return typeValue;
    }

    public String getUrl() {
        return url;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeValue(Integer typeValue) {
        this.typeValue = typeValue;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
