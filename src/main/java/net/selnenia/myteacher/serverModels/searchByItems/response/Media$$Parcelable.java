/*
 * Parcels a Media as an id followed by its fields. The two Integer fields are each written as a
 * marker int, plus a value int when present. It follows the same id scheme as the other wrappers,
 * and Profile$$Parcelable calls read and write here for a profile's media.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Media$$Parcelable
    implements Parcelable, ParcelWrapper<Media>
{

    private Media media$$0;
    public static final android.os.Parcelable.Creator<Media$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Media$$Parcelable>() {


        public Media$$Parcelable createFromParcel(Parcel parcel) {
            return new Media$$Parcelable(Media$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Media$$Parcelable[] newArray(int size) {
            return new Media$$Parcelable[size];
        }

    }
;

    public Media$$Parcelable(Media media$$0) {
        this.media$$0 = media$$0;
    }

    public int describeContents() {
        return 0;
    }

    public Media getParcel() {
        return media$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(media$$0, parcel, flags, new IdentityCollection());
    }

    public static Media read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Media) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        Media media = new Media();
        identityMap.put(reservation, media);
        // a negative marker means the Integer was null
        media.setDuration(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        media.setThumbnail(parcel.readString());
        media.setGuid(parcel.readString());
        // TypeValue uses the same marker-then-value layout, placed after guid and before type.
        media.setTypeValue(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        media.setType(parcel.readString());
        media.setUrl(parcel.readString());
        identityMap.put(identity, media);
        return media;
    }

    /**
     * The field order here must match read one for one. A new field has to go at the same position
     * on both sides, or every later read shifts.
     */
    public static void write(Media media, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(media);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(media));
            // Writing -1 with no value is what lets read skip the second int for null.
            if (media.getDuration() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(media.getDuration().intValue());
            }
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
    }
}
