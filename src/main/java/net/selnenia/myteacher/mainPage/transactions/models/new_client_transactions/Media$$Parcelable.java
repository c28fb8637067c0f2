/*
 * Wraps a Media so Android can pass it through a Parcel. It is written as an id followed by
 * duration, thumbnail, guid, type value, type and url, and read back in exactly that order. Media
 * holds no nested objects, so the identity map only lets a Media shared by several owners in the
 * same parcel be stored once and restored as one instance. Profile$$Parcelable calls the static
 * read and write directly, passing its own map.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Media$$Parcelable
    implements Parcelable, ParcelWrapper<Media>
{

    public Media$$Parcelable(Media media)
    {
        wrappedMedia = media;
    }

    public int describeContents()
    {
        return 0;
    }

    public Media getParcel()
    {
        return wrappedMedia;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(wrappedMedia, parcel, flags, new IdentityCollection());
    }

    /**
     * Android finds this field by name; each rebuild starts with an empty identity map.
     */
    public static final android.os.Parcelable.Creator<Media$$Parcelable> CREATOR = new Creator<Media$$Parcelable>() {

        public Media$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Media$$Parcelable(Media$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Media$$Parcelable[] newArray(int size)
        {
            return new Media$$Parcelable[size];
        }

    };
    private Media wrappedMedia;

    public static Media read(Parcel parcel, IdentityCollection identitymap)
    {
        Media media;
        int identity = parcel.readInt();
        if(!identitymap.containsKey(identity))
        {
            // Register the new instance before reading its fields so nested references can resolve
            int reservedId = identitymap.reserve();
            media = new Media();
            identitymap.put(reservedId, media);
            // Longs and strings are read in the order write emits them; swapping any two would
            // shift every later field.
            media.setDuration(parcel.readLong());
            media.setThumbnail(parcel.readString());
            media.setGuid(parcel.readString());
            media.setTypeValue(parcel.readLong());
            media.setType(parcel.readString());
            media.setUrl(parcel.readString());
            identitymap.put(identity, media);
        } else
        {
            // A known id still marked reserved cannot be resolved to a finished object, so reading
            // stops with an exception.
            if(identitymap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            media = (Media)identitymap.get(identity);
        }
        return media;
    }

    /**
     * Emits a first-seen Media as its newly assigned id plus six fields; a repeat emits just the
     * earlier id.
     */
    public static void write(Media media, Parcel parcel, int flags, IdentityCollection identitymap)
    {
        // An already written instance is stored only as its id
        int existingId = identitymap.getKey(media);
        if(existingId != -1)
        {
            parcel.writeInt(existingId);
        } else
        {
            parcel.writeInt(identitymap.put(media));
            parcel.writeLong(media.getDuration());
            parcel.writeString(media.getThumbnail());
            parcel.writeString(media.getGuid());
            parcel.writeLong(media.getTypeValue());
            parcel.writeString(media.getType());
            parcel.writeString(media.getUrl());
        }
    }
}
