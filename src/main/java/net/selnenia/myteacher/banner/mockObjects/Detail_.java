package net.selnenia.myteacher.banner.mockObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry in an Ad's details list, holding a title, description, language code and one Media. It
 * is a separate type from Detail, which is the element type of Category's details.
 */
public class Detail_ {

    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("Guid")
    private String guid;
    @Expose
    @SerializedName("LanguageCode")
    private String languageCode;
    /**
     * A single object, not a list. Detail_$$Parcelable hands it to Media$$Parcelable without
     * writing a null marker of its own.
     */
    @Expose
    @SerializedName("Media")
    private Media media;

    @Expose
    @SerializedName("Title")
    private String title;

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * 
     * @param guid
     *     The Guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * 
     * @return
     *     The languageCode
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * 
     * @param languageCode
     *     The LanguageCode
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * 
     * @return
     *     The media
     */
    public Media getMedia() {
        return media;
    }

    /**
     * 
     * @param media
     *     The Media
     */
    public void setMedia(Media media) {
        this.media = media;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The Title
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
