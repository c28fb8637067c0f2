/*
 * Wraps a Media so Android can pass it in a Parcel, using Parceler's identity scheme. write sends
 * an integer identity key and then the six fields, and read rebuilds them in exactly that order.
 * The static read and write take an IdentityCollection from the caller, so an outer wrapper such
 * as the Profile one can nest a Media inside its own stream. CREATOR and writeToParcel each start
 * a new collection for a standalone Media. The two boxed Integer fields are sent as a marker int,
 * followed by the value when it is not null.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMainListStudentRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Media$$Parcelable
    implements Parcelable, ParcelWrapper<Media>
{

    /**
     * Android calls this when unmarshalling; it decodes the Media first and then wraps the result.
     */
    public static final Creator<Media$$Parcelable> CREATOR = new Creator<Media$$Parcelable>() {

        public Media$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Media$$Parcelable(Media$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Media$$Parcelable[] newArray(int size)
        {
            return new Media$$Parcelable[size];
        }

    }
;
    private Media media$$0;

    public Media$$Parcelable(Media media)
    {
        media$$0 = media;
    }

    /**
     * A key already seen in this stream returns the instance rebuilt earlier, so an object written
     * twice comes back as one shared instance. A key that is known but still only reserved stops
     * reading with ParcelerRuntimeException.
     */
    public static Media read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Media)identityMap.get(identity);
        } else
        {
            // The empty Media is registered under a reservation before any field is read, so the
            // collection knows about it while it is still being filled.
            int reservation = identityMap.reserve();
            Media media = new Media();
            identityMap.put(reservation, media);
            Integer number;
            String url;
            // A negative marker means the boxed value was null
            if(parcel.readInt() < 0)
                number = null;
            else
                number = Integer.valueOf(parcel.readInt());
            // Example: a stream holding 1 then 45 gives a duration of 45. A stream holding -1
            // gives a null duration, and the next read is the thumbnail string.
            media.setDuration(number);
            media.setThumbnail(parcel.readString());
            media.setGuid(parcel.readString());
            if(parcel.readInt() < 0)
                number = null;
            else
                number = Integer.valueOf(parcel.readInt());
            media.setTypeValue(number);
            media.setType(parcel.readString());
            url = parcel.readString();
            media.setUrl(url);
            // The object is stored under the key taken from the stream only after all fields are
            // set, and a later repeat of that key returns it.
            identityMap.put(identity, media);
            return media;
        }
    }

    /**
     * The order of fields here must match read step for step. Adding or reordering a field on one
     * side only shifts every value that follows it.
     */
    public static void write(Media media, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(media);
        // For an instance already in the collection, only its key is written, and read resolves
        // that key back to the same object.
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // put registers the instance and returns its new key, which goes first so read can
            // cache the object under it.
            parcel.writeInt(identityMap.put(media));
            // Example: a duration of 45 writes 1 then 45, while a null duration writes only -1.
            if(media.getDuration() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(media.getDuration().intValue());
            }
            parcel.writeString(media.getThumbnail());
            parcel.writeString(media.getGuid());
            if(media.getTypeValue() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(media.getTypeValue().intValue());
            }
            parcel.writeString(media.getType());
            parcel.writeString(media.getUrl());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Media getParcel()
    {
        return media$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Each top-level write uses a new collection, so identity sharing covers only this one
        // call.
        write(media$$0, parcel, flags, new IdentityCollection());
    }

}
