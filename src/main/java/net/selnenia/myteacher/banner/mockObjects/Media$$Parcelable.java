/*
 * Flattens a Media into a Parcel and back as an id followed by duration, thumbnail, guid,
 * typeValue, type and url. The strings go through writeString and readString. typeValue, a
 * nullable Integer, is written as a flag int (-1 for null, 1 for present) followed by the value
 * when it is present. A Media already recorded in the IdentityCollection is written as its id
 * only, and read returns the stored instance for that id.
 */
package net.selnenia.myteacher.banner.mockObjects;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for Media. It is reached from Detail_$$Parcelable with that call's
 * IdentityCollection, or on its own with a fresh map through CREATOR and writeToParcel.
 */
public class Media$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.banner.mockObjects.Media>
{

    private net.selnenia.myteacher.banner.mockObjects.Media media$$0;
    public static final android.os.Parcelable.Creator<Media$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Media$$Parcelable>() {


        public Media$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Media$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Media$$Parcelable[] newArray(int size) {
            return new Media$$Parcelable[size] ;
        }

    };

    public Media$$Parcelable(net.selnenia.myteacher.banner.mockObjects.Media media$$2) {
        media$$0 = media$$2;
    }

    public net.selnenia.myteacher.banner.mockObjects.Media getParcel() {
        return media$$0;
    }

    /**
     * A fresh map, so ids start over for each top-level Media write.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(media$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Reads the id first. A known id returns the stored Media, a reserved one throws, and an
     * unknown one builds a new Media from the values that follow.
     */
    public static net.selnenia.myteacher.banner.mockObjects.Media read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int int$$1 = parcel$$2 .readInt();
        int int$$2 = int$$1;
        if (identityMap$$1 .containsKey(int$$2)) {
            if (identityMap$$1 .isReserved(int$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Media) identityMap$$1 .get(int$$2));
            }
        }
        // Reserve, then store the empty Media before reading its fields, mirroring write, which
        // calls put before writing them.
        int int$$7 = identityMap$$1 .reserve();
        net.selnenia.myteacher.banner.mockObjects.Media media$$4 = new net.selnenia.myteacher.banner.mockObjects.Media();
        identityMap$$1 .put(int$$7, media$$4);
        media$$4 .setDuration(parcel$$2 .readString());
        media$$4 .setThumbnail(parcel$$2 .readString());
        media$$4 .setGuid(parcel$$2 .readString());
        // The typeValue flag: for a stored typeValue of 4 the parcel holds 1, 4, and 4 is read
        // next; for null it holds -1 and no value follows.
        Integer integer$$1 = (((Integer) null));
        integer$$1 = parcel$$2 .readInt();
        int int$$10 = integer$$1;
        Integer integer$$3 = (((Integer) null));
        if (int$$10 < 0) {
            integer$$3 = null;
        } else {
            int$$10 = parcel$$2 .readInt();
            integer$$3 = int$$10;
        }
        media$$4 .setTypeValue(integer$$3);
        media$$4 .setType(parcel$$2 .readString());
        media$$4 .setUrl(parcel$$2 .readString());
        // Also keyed under the id read from the parcel, for later repeats.
        identityMap$$1 .put(int$$2, media$$4);
        return media$$4;
    }

    /**
     * Writes a Media in full when getKey returns -1 for it; otherwise writes only its id.
     */
    public static void write(net.selnenia.myteacher.banner.mockObjects.Media media$$5, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$3) {
        int int$$13 = identityMap$$3 .getKey(media$$5);
        int int$$14 = int$$13;
        if (int$$14 != (-1)) {
            parcel$$4 .writeInt(int$$14);
        } else {
            int$$14 = identityMap$$3 .put(media$$5);
            parcel$$4 .writeInt(int$$14);
            parcel$$4 .writeString(media$$5 .getDuration());
            parcel$$4 .writeString(media$$5 .getThumbnail());
            parcel$$4 .writeString(media$$5 .getGuid());
            if (media$$5 .getTypeValue() == null) {
                parcel$$4 .writeInt((-1));
            } else {
                parcel$$4 .writeInt((1));
                parcel$$4 .writeInt(media$$5 .getTypeValue());
            }
            parcel$$4 .writeString(media$$5 .getType());
            parcel$$4 .writeString(media$$5 .getUrl());
        }
    }

    /**
     * 0 means nothing like a file descriptor is written.
     */
    public int describeContents() {
        return  0;
    }

}
