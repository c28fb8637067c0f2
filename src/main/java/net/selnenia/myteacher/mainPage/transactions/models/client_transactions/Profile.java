package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Counterparty profile behind Transaction's name, address and image getters. Any field may be
 * null, but Transaction dereferences profile and media without checks.
 */
public class Profile {

    @a_2
    @c_2("Address")
    private String address;
    @a_2
    @c_2("FullName")
    private String fullName;
    @a_2
    @c_2("Guid")
    private String guid;
    @a_2
    @c_2("Media")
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
