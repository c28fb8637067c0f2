package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Response model filled through setters; the parcel code builds it with the no-arg constructor and
 * setters, so both must stay.
 */
public class Media {

    /**
     * Duration and TypeValue are boxed, so an absent value stays null. The parcel code writes null
     * as a -1 marker with no value after it.
     */
    @a_2
    @c_2("Duration")
    private Integer duration;

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    @a_2
    @c_2("Thumbnail")
    private String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @a_2
    @c_2("Guid")
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @a_2
    @c_2("TypeValue")
    private Integer typeValue;

    public Integer getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(Integer typeValue) {
        this.typeValue = typeValue;
    }

    @a_2
    @c_2("Type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @a_2
    @c_2("Url")
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
