/*
 * Moves a Profile across an Android Parcel using the Parceler runtime. writeToParcel starts a
 * fresh IdentityCollection and calls write, which emits an identity int and then the fields.
 * CREATOR calls read with its own fresh collection, and read rebuilds the object from the fields
 * in the same order. The nested media goes through Media$$Parcelable with the same collection, so
 * an instance met twice in one pass is sent only once.
 */
package net.selnenia.myteacher.mainPage.transactions.models.tutorTransaction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
    implements Parcelable, ParcelWrapper<Profile>
{

    /**
     * Platform hook that rebuilds the wrapper from a parcel. newArray only sizes an empty array.
     */
    public static final android.os.Parcelable.Creator<Profile$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Profile$$Parcelable>() {

        public Profile$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Profile$$Parcelable(Profile$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Profile$$Parcelable[] newArray(int size)
        {
            return new Profile$$Parcelable[size];
        }

    };
    private Profile profile$$0;

    public Profile$$Parcelable(Profile profile)
    {
        profile$$0 = profile;
    }

    /**
     * If the identity was already read in this pass, read returns that same instance. If the
     * identity is reserved but not yet filled, the data points back into an object still being
     * built, and read throws.
     */
    public static Profile read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        Profile profile;
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Profile)identityMap.get(identity);
            }
        } else
        {
            int reservation = identityMap.reserve();
            // The new object is registered under the reservation before its fields are read, so
            // nested reads that use the same collection see it as in progress.
            profile = new Profile();
            identityMap.put(reservation, profile);
            // Reads must follow write's order exactly: address, full name, guid, then media.
            // Changing only one side shifts every later value.
            profile.setAddress(parcel.readString());
            profile.setFullName(parcel.readString());
            profile.setGuid(parcel.readString());
            profile.setMedia(Media$$Parcelable.read(parcel, identityMap));
            identityMap.put(identity, profile);
            return profile;
        }
    }

    public static void write(Profile profile, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey gives -1 for an object not yet written in this pass. Otherwise only its identity
        // is emitted, and read resolves that identity to the earlier instance.
        int identity = identityMap.getKey(profile);
        if (identity != -1)
        {
            parcel.writeInt(identity);
            return;
        } else
        {
            parcel.writeInt(identityMap.put(profile));
            parcel.writeString(profile.getAddress());
            parcel.writeString(profile.getFullName());
            parcel.writeString(profile.getGuid());
            Media$$Parcelable.write(profile.getMedia(), parcel, flags, identityMap);
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Profile getParcel()
    {
        return profile$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(profile$$0, parcel, flags, new IdentityCollection());
    }

}
