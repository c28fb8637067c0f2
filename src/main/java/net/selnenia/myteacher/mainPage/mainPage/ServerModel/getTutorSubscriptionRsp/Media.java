package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSubscriptionRsp;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Media model. duration and typeValue are boxed so that absence survives. Media$$Parcelable writes
 * a -1 flag for null, and 1 plus the value otherwise.
 */
public class Media {

    /**
     * A null duration round-trips as null, not 0.
     */
    @c_2("Duration")
    @a_2
    private Integer duration;

    @c_2("Thumbnail")
    @a_2
    private String thumbnail;

    @c_2("Guid")
    @a_2
    private String guid;

    @c_2("TypeValue")
    @a_2
    private Integer typeValue;

    @c_2("Type")
    @a_2
    private String type;

    @c_2("Url")
    @a_2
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
