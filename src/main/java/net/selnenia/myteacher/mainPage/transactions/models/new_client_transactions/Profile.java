/*
 * Data holder for a profile's address, full name, guid and one Media. Gson binds these to the JSON
 * keys Address, FullName, Guid and Media, and Profile$$Parcelable copies them using the
 * no-argument constructor and setters.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @Expose @SerializedName("Address")
    private String address;
    @Expose @SerializedName("FullName")
    private String fullName;
    @Expose @SerializedName("Guid")
    private String guid;
    @Expose @SerializedName("Media")
    private Media media;

    /**
     * Leaves every field null, media included.
     */
    public Profile() {
    }

    /**
     * Takes the values as given; a null media is accepted.
     */
    public Profile(String _address, String _fullName, String _guid, Media _media) {
        address = _address;
        fullName = _fullName;
        guid = _guid;
        media = _media;
    }

    public String getAddress() {
        return address;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGuid() {
        return guid;
    }

    public Media getMedia() {
        return media;
    }

    public void setAddress(String _address) {
        this.address = _address;
    }

    public void setFullName(String _fullName) {
        this.fullName = _fullName;
    }

    public void setGuid(String _guid) {
        this.guid = _guid;
    }

    public void setMedia(Media _media) {
        this.media = _media;
    }

    public Profile withAddress(String _address) {
        this.address = _address;
        return this;
    }

    public Profile withFullName(String _fullName) {
        this.fullName = _fullName;
        return this;
    }

    public Profile withGuid(String _guid) {
        this.guid = _guid;
        return this;
    }

    /**
     * Stores the given Media by reference and returns this object so calls can be chained.
     */
    public Profile withMedia(Media _media) {
        this.media = _media;
        return this;
    }
}
