/*
 * Parcels a Media record via Parceler. write stores the identity int, then duration as a flag plus
 * an int, thumbnail, guid, type value as a flag plus an int, type, and url. read reads back the
 * same sequence, so the field order is fixed across both methods. Media has no nested objects, so
 * the IdentityCollection only deduplicates a Media instance itself within one pass.
 */
package net.selnenia.myteacher.mainPage.transactions.models.client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class Media$$Parcelable
    implements Parcelable, ParcelWrapper<Media>
{

    public static final Creator<Media$$Parcelable> CREATOR = new Creator<Media$$Parcelable>() {


            public Media$$Parcelable createFromParcel(Parcel parcel) {
                return new Media$$Parcelable(Media$$Parcelable.read(parcel, new IdentityCollection()));
            }

            public Media$$Parcelable[] newArray(int size) {
                return new Media$$Parcelable[size];
            }

    };
    private Media media$$0;

    public Media$$Parcelable(Media media$$2) {
        media$$0 = media$$2;
    }

    public static Media read(Parcel parcel, IdentityCollection parcelidentity) {
        int identity = parcel.readInt();
        if (parcelidentity.containsKey(identity)) {
            if (parcelidentity.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Media) parcelidentity.get(identity);
            }
        }
        int reservation = parcelidentity.reserve();
        Media media = new Media();
        parcelidentity.put(reservation, media);

        // One local serves both nullable ints: it is set for duration, passed to its setter, then
        // overwritten for the type value.
        Integer value;
        // Duration 90 arrives as 1, 90, and a null duration as -1 alone; any negative flag gives
        // null.
        if (parcel.readInt() < 0) {
                value = null;
        } else {
            value = Integer.valueOf(parcel.readInt());
        }
        media.setDuration(value);
        media.setThumbnail(parcel.readString());
        media.setGuid(parcel.readString());
        if (parcel.readInt() < 0) {
                value = null;
        } else {
            value = Integer.valueOf(parcel.readInt());
        }
        media.setTypeValue(value);
        media.setType(parcel.readString());
        media.setUrl(parcel.readString());
        parcelidentity.put(identity, media);
        return media;
    }

    public static void write(Media media, Parcel parcel, int i, IdentityCollection parcelidentity) {
        int existingId = parcelidentity.getKey(media);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(parcelidentity.put(media));
        // Each boxed int costs a flag before its value, so null and 0 stay distinct after reading.
        if (media.getDuration() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(media.getDuration().intValue());
        }
        // writeString accepts null, so a null thumbnail, guid, type or url comes back as null.
        parcel.writeString(media.getThumbnail());
        parcel.writeString(media.getGuid());
        if (media.getTypeValue() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(media.getTypeValue().intValue());
        }
        parcel.writeString(media.getType());
        parcel.writeString(media.getUrl());
    }


    public int describeContents() {
        return 0;
    }

    public Media getParcel() {
        return media$$0;
    }

    /**
     * A fresh identity table per write means shared Media references are kept only within one
     * call.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(media$$0, parcel, i, new IdentityCollection());
    }

}
