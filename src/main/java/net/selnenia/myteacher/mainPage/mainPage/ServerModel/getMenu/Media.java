/*
 * Holds the media attached to an Item (url, thumbnail, type, typeValue, duration and guid), mapped
 * by Gson from the capitalized JSON keys and copied field by field by Media$$Parcelable.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMenu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Media {

/**
* No args constructor for use in serialization
* 
*/
public Media() {
}

/**
* 
* @param duration
* @param guid
* @param thumbnail
* @param type
* @param typeValue
* @param url
*/
public Media(String url, String thumbnail, String type, long typeValue, long duration, String guid) {
// The arguments arrive as url, thumbnail, type, typeValue, duration, guid, an order unlike the
// parcel's. Because the two long arguments have the same type, swapping them by position compiles
// without complaint.
super();
this.url = url;
this.thumbnail = thumbnail;
this.type = type;
this.typeValue = typeValue;
this.duration = duration;
this.guid = guid;
}

@Expose
@SerializedName("Url")
private String url;
@Expose
@SerializedName("Thumbnail")
private String thumbnail;
@Expose
@SerializedName("Type")
private String type;
/**
 * typeValue and duration are primitive longs. An object from the no-arg constructor therefore
 * holds 0 in both, never null, and the parcel always carries both values.
 */
@Expose
@SerializedName("TypeValue")
private long typeValue;
@Expose
@SerializedName("Duration")
private long duration;
@Expose
@SerializedName("Guid")
private String guid;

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

public void setDuration(long duration) {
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

public void setTypeValue(long typeValue) {
this.typeValue = typeValue;
}

public void setUrl(String url) {
this.url = url;
}

public Media withDuration(long duration) {
this.duration = duration;
return this;
}

public Media withGuid(String guid) {
this.guid = guid;
return this;
}

public Media withThumbnail(String thumbnail) {
this.thumbnail = thumbnail;
return this;
}

public Media withType(String type) {
this.type = type;
return this;
}

public Media withTypeValue(long typeValue) {
this.typeValue = typeValue;
return this;
}

public Media withUrl(String url) {
this.url = url;
return this;
}

}
