/*
 * Copies a Media through an Android Parcel field by field. write puts down a reference int, then
 * the duration, thumbnail, guid, type value, type and URL, and read takes them back in that same
 * order. Both methods share an IdentityCollection with any caller, such as Profile$$Parcelable, so
 * a Media met twice in one pass is stored once and later given only as its reference int.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel.subscriptionDetailsRsp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Media$$Parcelable
    implements Parcelable, ParcelWrapper<Media>
{

    private Media media;
    /**
     * Each createFromParcel starts a new IdentityCollection, so references resolve only inside one
     * parcel.
     */
    public static final android.os.Parcelable.Creator<Media$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Media$$Parcelable>() {

        public Media$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Media$$Parcelable(Media$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Media$$Parcelable[] newArray(int i)
        {
            return new Media$$Parcelable[i];
        }

    };

    public Media$$Parcelable(Media media)
    {
        this.media = media;
    }

    public static Media read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        // A known key returns the Media that was already built. A key that is only reserved means
        // that object is still being built, so read throws instead of looping.
        if(identityMap.containsKey(i))
        {
            if(identityMap.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Media)identityMap.get(i);
        }
        // The new Media is in the map before its fields are read.
        int j = identityMap.reserve();
        Media media = new Media();
        identityMap.put(j, media);
        Integer duration;
        // Each nullable Integer is a flag int followed by an optional value. A duration of 90
        // arrives as 1 then 90, and read returns 90. A null arrives as -1 alone, so read takes
        // just one int and the thumbnail string still lines up.
        if(parcel.readInt() < 0)
            duration = null;
        else
            duration = Integer.valueOf(parcel.readInt());
        media.setDuration(duration);
        media.setThumbnail(parcel.readString());
        media.setGuid(parcel.readString());
        Integer typeValue;
        if(parcel.readInt() < 0)
            typeValue = null;
        else
            typeValue = Integer.valueOf(parcel.readInt());
        media.setTypeValue(typeValue);
        media.setType(parcel.readString());
        media.setUrl(parcel.readString());
        identityMap.put(i, media);
        return media;
    }

    public static void write(Media media, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int j = identityMap.getKey(media);
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        }
        // put registers the Media and returns its key, and read later stores the rebuilt object
        // under that same key.
        parcel.writeInt(identityMap.put(media));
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

    public int describeContents()
    {
        return 0;
    }

    public Media getParcel()
    {
        return media;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(media, parcel, i, new IdentityCollection());
    }

}
