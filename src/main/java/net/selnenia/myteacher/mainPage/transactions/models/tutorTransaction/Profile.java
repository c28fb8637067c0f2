package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

/**
 * Holder read and written field by field by Profile$$Parcelable in the order address, full name,
 * guid, media. A field added here needs a matching step at the same position in both read and
 * write.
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
