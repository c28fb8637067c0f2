/*
 * Writes a ProfileToSend into an Android Parcel as an identity key followed by its one string, and
 * reads it back the same way. writeToParcel and the CREATOR each begin a new IdentityCollection,
 * so keys only refer back within a single parcel. The static read and write hold the format and
 * can be reused with a shared map.
 */
package net.selnenia.myteacher.serverModels.tutorSignUp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfileToSend$$Parcelable
    implements Parcelable, ParcelWrapper<ProfileToSend>
{

    private ProfileToSend profileToSend$$0;
    public static final android.os.Parcelable.Creator<ProfileToSend$$Parcelable> CREATOR = new Creator();

    public ProfileToSend$$Parcelable(ProfileToSend profileToSend)
    {
        profileToSend$$0 = profileToSend;
    }

    public static ProfileToSend read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // An identity already seen in this parcel refers back to an earlier instance
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProfileToSend) identityMap.get(identity);
        }
        // Reserving and filling the slot before the string is read means any back reference later
        // in the parcel finds this instance.
        int reservation = identityMap.reserve();
        ProfileToSend profileToSend = new ProfileToSend();
        identityMap.put(reservation, profileToSend);
        // Only one field travels. A null string round-trips as null because writeString and
        // readString both accept null.
        profileToSend.setProfile(parcel.readString());
        identityMap.put(identity, profileToSend);
        return profileToSend;
    }

    public static void write(ProfileToSend profileToSend, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // A key other than -1 means the object was already written with this map, so only the key
        // goes out and read returns the earlier instance.
        int identity = identityMap.getKey(profileToSend);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(profileToSend));
            parcel.writeString(profileToSend.getProfile());
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public ProfileToSend getParcel()
    {
        return profileToSend$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(profileToSend$$0, parcel, i, new IdentityCollection());
    }

    private static class Creator
        implements android.os.Parcelable.Creator
    {

        public ProfileToSend$$Parcelable createFromParcel(Parcel parcel)
        {
            // A fresh map for each top-level read matches the fresh map writeToParcel uses; keys
            // from another parcel would not resolve.
            return new ProfileToSend$$Parcelable(ProfileToSend$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ProfileToSend$$Parcelable[] newArray(int i)
        {
            return new ProfileToSend$$Parcelable[i];
        }



        private Creator()
        {
        }

    }

}
