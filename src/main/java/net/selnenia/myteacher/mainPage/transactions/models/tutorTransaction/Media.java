package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Media entry with a guid, thumbnail, type, type value, url and duration. All fields may be null.
 * Duration and typeValue are boxed Integers, so an absent value stays distinct from zero.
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
