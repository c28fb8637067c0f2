/*
 * Copies a Media through an Android Parcel with a static read and write pair. After the identity
 * int, write emits duration as a marker (-1 for null, 1 otherwise) plus an int, then the thumbnail
 * and guid strings, then typeValue under the same marker scheme, then the type and url strings.
 * read consumes them in that order, so a change to one side must be made on the other too. A
 * shared IdentityCollection lets a Media reached twice in one parcel be written once and restored
 * as one object.
 */
package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Media$$Parcelable
        implements Parcelable, ParcelWrapper<Media> {
    private Media media$$1;
    public static final Parcelable.Creator<Media$$Parcelable> CREATOR = new Parcelable.Creator<Media$$Parcelable>() {
        @Override
        public Media$$Parcelable createFromParcel(Parcel parcel) {
            return new Media$$Parcelable(Media$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Media$$Parcelable[] newArray(int size) {
            return new Media$$Parcelable[size];
        }
    };

    public Media$$Parcelable(Media media) {
        this.media$$1 = media;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Media$$Parcelable.write(this.media$$1, parcel, flags, new IdentityCollection());
    }

    /**
     * Returns the known instance for a repeated identity; otherwise builds a new Media from the
     * fields that follow.
     */
    public static Media read(Parcel parcel, IdentityCollection identityCollection) {
        Integer duration;
        int identity = parcel.readInt();
        // a known identity refers to an instance that was already read
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Media) identityCollection.get(identity);
        } else {
            // The new Media is filed under a reserved key before its fields are read.
            int reservation = identityCollection.reserve();
            Media media = new Media();
            identityCollection.put(reservation, media);
            // The marker decides whether an int follows. For a null duration the parcel holds only
            // -1, so the next read is the thumbnail string.
            int durationMarker = parcel.readInt();
            Integer typeValue = null;
            if (durationMarker < 0) {
                duration = null;
            } else {
                duration = parcel.readInt();
            }
            media.setDuration(duration);
            media.setThumbnail(parcel.readString());
            media.setGuid(parcel.readString());
            // typeValue uses the same marker scheme and stays null when the marker is negative.
            if (parcel.readInt() >= 0) {
                typeValue = parcel.readInt();
            }
            media.setTypeValue(typeValue);
            media.setType(parcel.readString());
            media.setUrl(parcel.readString());
            identityCollection.put(identity, media);
            return media;
        }
    }

    public static void write(Media media, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(media);
        // an instance written before is stored as a reference only
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(media));
        // getDuration is unboxed only in the non-null branch, after the 1 marker has been written.
        if (media.getDuration() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(media.getDuration());
        }
        parcel.writeString(media.getThumbnail());
        parcel.writeString(media.getGuid());
        if (media.getTypeValue() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(media.getTypeValue());
        }
        parcel.writeString(media.getType());
        parcel.writeString(media.getUrl());
    }

    @Override
    public Media getParcel() {
        return this.media$$1;
    }
}
