/*
 * Holds one media entry from the JSON response: duration, thumbnail, guid, a numeric type value
 * alongside a textual type, and url. Gson fills each field by its serialized name, and
 * Media$$Parcelable copies all six fields when the object crosses a parcel.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Media {

    /**
     * Boxed so a missing Duration stays null instead of 0.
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
     * Also boxed, and kept apart from the Type string; both are parcelled separately.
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

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Integer getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(Integer typeValue) {
        this.typeValue = typeValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
