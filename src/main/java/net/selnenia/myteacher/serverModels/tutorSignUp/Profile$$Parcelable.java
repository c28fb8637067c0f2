/*
 * Flattens a Profile into an Android Parcel and rebuilds it, using Parceler's IdentityCollection
 * so one instance written twice into the same parcel comes back as one instance. Android calls
 * writeToParcel on the wrapper, and CREATOR.createFromParcel on the receiving side. Each of these
 * starts a fresh identity map and delegates to the static write and read. TutorSignup$$Parcelable
 * also calls those two methods directly, passing its own shared map.
 */
package net.selnenia.myteacher.serverModels.tutorSignUp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
    implements Parcelable, ParcelWrapper<Profile>
{

    /**
     * Set only by the constructor; writeToParcel flattens it and getParcel hands it back.
     */
    private Profile profile$$0;
    /**
     * Android looks up this static field by name to rebuild the wrapper from a parcel.
     */
    public static final android.os.Parcelable.Creator<Profile$$Parcelable> CREATOR = new Creator();

    public Profile$$Parcelable(Profile profile)
    {
        profile$$0 = profile;
    }

    public static Profile read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // An identity already seen in this parcel refers back to an earlier instance
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Profile) identityMap.get(identity);
        }
        // The new instance is registered before its fields are read, so a later reference to the
        // same identity in this parcel resolves to this object rather than to a second copy.
        int reservation = identityMap.reserve();
        Profile profile = new Profile<>();
        identityMap.put(reservation, profile);
        // Fields are read in exactly the order write emits them (tag, value, flag). Changing one
        // side without the other misaligns every later read in the parcel.
        profile.setTag(parcel.readString());
        // readValue and writeValue carry a type marker with each value, which lets the generic
        // value come back as whichever supported type was written.
        profile.setValue(parcel.readValue(Profile.class.getClassLoader()));
        profile.setIsPrivate((Boolean) parcel.readValue(Profile.class.getClassLoader()));
        identityMap.put(identity, profile);
        return profile;
    }

    public static void write(Profile profile, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // A result of -1 means this instance has not yet been written into the current parcel. Any
        // other key is written alone as a back reference, so the second occurrence of the same
        // Profile in a list costs one int.
        int identity = identityMap.getKey(profile);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(profile));
            parcel.writeString(profile.getTag());
            parcel.writeValue(profile.getValue());
            parcel.writeValue(profile.getIsPrivate());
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

    public void writeToParcel(Parcel parcel, int i)
    {
        write(profile$$0, parcel, i, new IdentityCollection());
    }

    private static class Creator
        implements android.os.Parcelable.Creator
    {

        public Profile$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Profile$$Parcelable(Profile$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Profile$$Parcelable[] newArray(int i)
        {
            return new Profile$$Parcelable[i];
        }



        private Creator()
        {
        }

    }

}
