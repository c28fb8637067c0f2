/*
 * Holds one media entry parsed from JSON: duration, guid, thumbnail, type, a numeric typeValue and
 * a url. Duration and typeValue are boxed Integers so that null can stand for an absent value, and
 * Media$$Parcelable keeps that null with its -1 marker. Gson maps the keys in @SerializedName onto
 * these fields, and the getters and setters store and return values unchanged.
 */
package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Media {

    @Expose
    @SerializedName("Duration")
    private Integer duration;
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
     * No setter checks typeValue against type; the two are stored independently.
     */
    @Expose
    @SerializedName("TypeValue")
    private Integer typeValue;
    @Expose
    @SerializedName("Url")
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
