/*
 * Writes a Profile into a Parcel and rebuilds it. write emits an identity key, then address, full
 * name and guid as strings, then passes media to Media$$Parcelable.write with the same
 * IdentityCollection. read consumes that sequence in the same order and fills a new Profile
 * through its setters. Transaction$$Parcelable calls the static pair directly, so a Profile
 * reached twice in one graph is written only once.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable implements Parcelable, ParcelWrapper<Profile> {
    private Profile profile$$0;

    public Profile$$Parcelable(Profile profile) {
        this.profile$$0 = profile;
    }

    @Override
    public Profile getParcel() {
        return this.profile$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.profile$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Profile profile, Parcel parcel, int i, IdentityCollection identityCollection) {
        // -1 marks a first occurrence in this collection. Any other key is written alone, and read
        // resolves it to the earlier instance.
        int identityHash = identityCollection.getKey(profile);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
            return;
        }
        parcel.writeInt(identityCollection.put(profile));
        // Strings follow the order read expects: address, full name, guid. Parcel.writeString
        // accepts null and readString returns it as null.
        parcel.writeString(profile.getAddress());
        parcel.writeString(profile.getFullName());
        parcel.writeString(profile.getGuid());
        Media$$Parcelable.write(profile.getMedia(), parcel, i, identityCollection);
    }

    public static Profile read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Profile) identityCollection.get(readInt);
        }
        // The blank Profile is registered before any field is read, and registered again under the
        // written key once media is set.
        int reservedId = identityCollection.reserve();
        Profile profile = new Profile();
        identityCollection.put(reservedId, (Object) profile);
        profile.setAddress(parcel.readString());
        profile.setFullName(parcel.readString());
        profile.setGuid(parcel.readString());
        profile.setMedia(Media$$Parcelable.read(parcel, identityCollection));
        identityCollection.put(readInt, (Object) profile);
        return profile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this factory by the field name CREATOR. createFromParcel starts a fresh
     * IdentityCollection, matching writeToParcel, and newArray returns an array of nulls.
     */
    public static final Creator<Profile$$Parcelable> CREATOR = new Creator<Profile$$Parcelable>() {
        @Override
        public Profile$$Parcelable createFromParcel(Parcel parcel) {
            return new Profile$$Parcelable(Profile$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Profile$$Parcelable[] newArray(int i) {
            return new Profile$$Parcelable[i];
        }
    };
}
