package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Integer fields are boxed, so a missing Duration or TypeValue stays null. Media$$Parcelable
 * writes each one behind a marker int so that null survives a parcel round trip.
 */
public class Media {

    @a_2
    @c_2("Duration")
    private Integer duration;
    @a_2
    @c_2("Guid")
    private String guid;
    @a_2
    @c_2("Thumbnail")
    private String thumbnail;
    @a_2
    @c_2("Type")
    private String type;
    @a_2
    @c_2("TypeValue")
    private Integer typeValue;
    @a_2
    @c_2("Url")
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
