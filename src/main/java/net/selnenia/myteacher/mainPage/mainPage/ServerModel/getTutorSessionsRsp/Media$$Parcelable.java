/*
 * Copies a Media into an Android Parcel and rebuilds it, wrapping the object so it can travel as a
 * Parcelable. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the
 * static write and read. Profile$$Parcelable calls those same static methods with its own
 * collection, so a Media shared inside a larger object is kept once. read must consume values in
 * exactly the order write produced them, because the parcel carries no field names.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Media$$Parcelable
    implements Parcelable, ParcelWrapper<net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Media>
{

    /**
     * The wrapped Media. getParcel returns it, writeToParcel writes it, and createFromParcel fills
     * it from read.
     */
    private net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Media media$$0;

    public Media$$Parcelable(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Media media$$2) {
        media$$0 = media$$2;
    }

    public net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Media getParcel() {
        return media$$0;
    }

    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(media$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * The identity key is written first. If this IdentityCollection already holds the object, only its
     * existing key is written, so a shared Media is stored once and read back as one instance.
     */
    public static void write(net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Media media$$2, android.os.Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$2) {
        int identity = identityMap$$2 .getKey(media$$2);
        if (identity != (-1)) {
            parcel$$2 .writeInt(identity);
        } else {
            parcel$$2 .writeInt(identityMap$$2 .put(media$$2));
            // Each boxed number gets a marker int first: -1 for null, or 1 followed by the value.
            // For example, a duration of 30 with a null typeValue writes 1, 30 here and a lone -1
            // further down.
            if (media$$2 .getDuration() == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeInt(media$$2 .getDuration());
            }
            // Strings go straight to writeString, which records null itself, so they need no
            // marker.
            parcel$$2 .writeString(media$$2 .getThumbnail());
            parcel$$2 .writeString(media$$2 .getGuid());
            if (media$$2 .getTypeValue() == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeInt(media$$2 .getTypeValue());
            }
            parcel$$2 .writeString(media$$2 .getType());
            parcel$$2 .writeString(media$$2 .getUrl());
        }
    }

    public static net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Media read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$3) {
        net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Media media$$7;
        // The first int is the identity key. A key already in the collection means this Media was
        // read earlier in the same parcel.
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$3 .containsKey(identity$$1)) {
            // A key that is reserved but not yet filled belongs to an object still being built.
            // Reading it again would form a loop, so the read stops with ParcelerRuntimeException.
            if (identityMap$$3 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Media) identityMap$$3 .get(identity$$1));
        } else {
            // The new instance is registered under a reserved key before its fields are read, so
            // the reservation is in place while this object is built.
            int reservation$$0 = identityMap$$3 .reserve();
            media$$7 = new net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Media();
            identityMap$$3 .put(reservation$$0, media$$7);
            // The first readInt consumes the marker. Only when the marker is 0 or more does the
            // second readInt read the stored value, mirroring write.
            media$$7 .setDuration(parcel$$3 .readInt() < 0 ?null :parcel$$3 .readInt());
            media$$7 .setThumbnail(parcel$$3 .readString());
            media$$7 .setGuid(parcel$$3 .readString());
            media$$7 .setTypeValue(parcel$$3 .readInt() < 0 ?null :parcel$$3 .readInt());
            media$$7 .setType(parcel$$3 .readString());
            media$$7 .setUrl(parcel$$3 .readString());
            net.selnenia.myteacher.mainPage.mainPage.ServerModel.getTutorSessionsRsp.Media media$$6 = media$$7;
            // Storing the result under the key read from the parcel lets later occurrences of that
            // key return this same instance.
            identityMap$$3 .put(identity$$1, media$$6);
            return media$$6;
        }
    }

    public static final Parcelable.Creator<Media$$Parcelable> CREATOR = new Parcelable.Creator<Media$$Parcelable>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Media$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            return new Media$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public Media$$Parcelable[] newArray(int size) {
            return new Media$$Parcelable[size] ;
        }

    }
    ;

}
