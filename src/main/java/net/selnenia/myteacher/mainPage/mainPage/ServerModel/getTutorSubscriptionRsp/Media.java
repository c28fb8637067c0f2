/*
 * Gson-mapped bean holding two nullable Integers and four strings, filled from the JSON keys named
 * in its @SerializedName annotations. Media$$Parcelable copies these fields to and from a Parcel.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Media {

    /**
     * Integer rather than int, so a missing "Duration" stays null. Media$$Parcelable keeps that
     * distinction with a -1 marker.
     */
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
     * Nullable like duration, and written with the same marker scheme.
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
