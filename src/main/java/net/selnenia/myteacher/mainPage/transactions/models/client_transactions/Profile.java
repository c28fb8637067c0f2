package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Counterparty profile behind Transaction's name, address and image getters. Any field may be
 * null, but Transaction dereferences profile without a check; a null media gives a null image.
 */
public class Profile {

    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("FullName")
    private String fullName;
    @Expose
    @SerializedName("Guid")
    private String guid;
    @Expose
    @SerializedName("Media")
    private Media media;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

}
