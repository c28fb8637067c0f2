/*
 * Holds one media record as Gson reads it, with the JSON key for each field given in
 * @SerializedName. Media$$Parcelable carries all six fields through a Parcel. Duration and
 * TypeValue are boxed Integers, so a missing key stays null and not 0, and the parcel form keeps
 * that null with a -1 flag.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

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
    /**
     * Type is a string kept alongside the numeric TypeValue, and nothing here keeps the two in
     * step.
     */
    @Expose
    @SerializedName("Type")
    private String type;
    @Expose
    @SerializedName("TypeValue")
    private Integer typeValue;
    @Expose
    @SerializedName("Url")
    private String url;

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(Integer typeValue) {
        this.typeValue = typeValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
