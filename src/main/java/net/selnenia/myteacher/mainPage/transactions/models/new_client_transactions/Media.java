/*
 * Data holder for a media entry: url, thumbnail, type, a numeric type value, duration and guid.
 * Gson maps these to the capitalised JSON keys of the same names. Media$$Parcelable copies them
 * field by field through the no-argument constructor, getters and setters.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Media {

    @Expose @SerializedName("Url")
    private String url;
    @Expose @SerializedName("Thumbnail")
    private String thumbnail;
    @Expose @SerializedName("Type")
    private String type;
    /**
     * Stored as a primitive long, so a fresh instance or a value absent from the JSON gives 0
     * rather than null.
     */
    @Expose @SerializedName("TypeValue")
    private long typeValue;
    @Expose @SerializedName("Duration")
    private long duration;
    @Expose @SerializedName("Guid")
    private String guid;

    public Media() {
    }

    /**
     * Assigns all six fields directly. The argument order differs from the order Media$$Parcelable
     * writes them, so the two cannot be matched by position.
     */
    public Media(String _url, String _thumbnail, String _type, long _typeValue, long _duration, String _guid) {
        url = _url;
        thumbnail = _thumbnail;
        type = _type;
        typeValue = _typeValue;
        duration = _duration;
        guid = _guid;
    }

    public long getDuration() {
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

    public long getTypeValue() {
        return typeValue;
    }

    public String getUrl() {
        return url;
    }

    public void setDuration(long _duration) {
        this.duration = _duration;
    }

    public void setGuid(String _guid) {
        this.guid = _guid;
    }

    public void setThumbnail(String _thumbnail) {
        this.thumbnail = _thumbnail;
    }
    public void setType(String _type) {
        this.type = _type;
    }
    public void setTypeValue(long _typeValue) {
        this.typeValue = _typeValue;
    }
    public void setUrl(String _url) {
        this.url = _url;
    }

    /**
     * Each with-method sets one field on this same object and returns it so calls can be chained.
     */
    public Media withDuration(long _duration) {
        this.duration = _duration;
        return this;
    }

    public Media withGuid(String _guid) {
        this.guid = _guid;
        return this;
    }

    public Media withThumbnail(String _thumbnail) {
        this.thumbnail = _thumbnail;
        return this;
    }

    public Media withType(String _type) {
        this.type = _type;
        return this;
    }

    public Media withTypeValue(long _typeValue) {
        this.typeValue = _typeValue;
        return this;
    }

    public Media withUrl(String _url) {
        this.url = _url;
        return this;
    }

}
