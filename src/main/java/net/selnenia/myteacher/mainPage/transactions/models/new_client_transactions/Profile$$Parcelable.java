/*
 * Wraps a Profile so Android can pass it through a Parcel. The record is an id, address, full name
 * and guid, followed by the nested Media record written by Media$$Parcelable. The same identity
 * map is passed to the Media methods, so a Media already written in this parcel is stored as a
 * back-reference id and read back as the same object. read must consume fields in the order write
 * produced them.
 */
package net.selnenia.myteacher.mainPage.transactions.models.new_client_transactions;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
    implements Parcelable, ParcelWrapper<Profile>
{

    public Profile$$Parcelable(Profile profile)
    {
        wrappedProfile = profile;
    }

    public int describeContents()
    {
        return 0;
    }

    public Profile getParcel()
    {
        return wrappedProfile;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(wrappedProfile, parcel, flags, new IdentityCollection());
    }

    /**
     * Android finds this static field by name; each createFromParcel starts a new identity map.
     */
    public static final android.os.Parcelable.Creator<Profile$$Parcelable> CREATOR = new Creator<Profile$$Parcelable>() {

        public Profile$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Profile$$Parcelable(Profile$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Profile$$Parcelable[] newArray(int size)
        {
            return new Profile$$Parcelable[size];
        }

    };
    private Profile wrappedProfile;

    public static Profile read(Parcel parcel, IdentityCollection identitymap)
    {
        Profile profile;
        int identity = parcel.readInt();
        if(!identitymap.containsKey(identity))
        {
            // Register the new instance before reading its fields so nested references can resolve
            int reservedId = identitymap.reserve();
            profile = new Profile();
            identitymap.put(reservedId, profile);
            profile.setAddress(parcel.readString());
            profile.setFullName(parcel.readString());
            profile.setGuid(parcel.readString());
            // Reads the Media record that write appended last, sharing this map so media ids
            // resolve against the same parcel.
            profile.setMedia(Media$$Parcelable.read(parcel, identitymap));
            identitymap.put(identity, profile);
        } else
        {
            // A known id still marked reserved cannot be resolved to a finished object, so reading
            // stops with an exception.
            if(identitymap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            profile = (Profile)identitymap.get(identity);
        }
        return profile;
    }

    /**
     * A first-seen Profile produces its new id, three strings and then the Media record; a repeat
     * produces only the earlier id.
     */
    public static void write(Profile profile, Parcel parcel, int flags, IdentityCollection identitymap)
    {
        // An already written instance is stored only as its id
        int existingId = identitymap.getKey(profile);
        if(existingId != -1)
        {
            parcel.writeInt(existingId);
        } else
        {
            parcel.writeInt(identitymap.put(profile));
            parcel.writeString(profile.getAddress());
            parcel.writeString(profile.getFullName());
            parcel.writeString(profile.getGuid());
            Media$$Parcelable.write(profile.getMedia(), parcel, flags, identitymap);
        }
    }
}
