/*
 * Writes a Media into a Parcel as an id followed by six values, and reads it back the same way. It
 * uses the IdentityCollection passed in from Item$$Parcelable, so one Media instance shared by
 * several Items is written once and restored as one object. The order is duration, thumbnail,
 * guid, typeValue, type, url. read and write must change together: mixing up the two longs or the
 * four strings would silently swap values rather than fail.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.getMenu;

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


        public Media$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Media$$Parcelable(Media$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Media$$Parcelable[] newArray(int i)
        {
            return new Media$$Parcelable[i];
        }

    }
;

    public Media$$Parcelable(Media media1)
    {
        media$$0 = media1;
    }

    /**
     * A known, non-reserved id returns the instance restored earlier from this parcel. A reserved
     * id is reported as an instance loop.
     */
    public static Media read(Parcel parcel, IdentityCollection identitymap)
    {
        int i = parcel.readInt();
        Media media1;
        if(identitymap.containsKey(i))
            if(identitymap.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Media)identitymap.get(i);
        media1 = new Media();
        int j = identitymap.reserve();
        identitymap.put(j, media1);
        media1.setDuration(parcel.readLong());
        media1.setThumbnail(parcel.readString());
        media1.setGuid(parcel.readString());
        media1.setTypeValue(parcel.readLong());
        media1.setType(parcel.readString());
        media1.setUrl(parcel.readString());
        identitymap.put(i, media1);
        return media1;
    }

    public static void write(Media media1, Parcel parcel, int i, IdentityCollection identitymap)
    {
        // The first write of an instance records it and emits its new id plus all fields. Any
        // later write of the same instance with this map emits only the id.
        int j = identitymap.getKey(media1);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identitymap.put(media1));
            parcel.writeLong(media1.getDuration());
            parcel.writeString(media1.getThumbnail());
            parcel.writeString(media1.getGuid());
            parcel.writeLong(media1.getTypeValue());
            parcel.writeString(media1.getType());
            parcel.writeString(media1.getUrl());
            return;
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

    public void writeToParcel(Parcel parcel, int i)
    {
        write(media$$0, parcel, i, new IdentityCollection());
    }

}
