/*
 * Moves a Profile through a Parcel as an id followed by its strings, two floats and a nested Media
 * record, in one fixed order shared by read and write. The Media goes through Media$$Parcelable
 * with the same IdentityCollection, so one Media instance shared by profiles in a single pass is
 * stored once. PurchasingOption$$Parcelable reaches this class for its profile field.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
    implements Parcelable, ParcelWrapper<Profile>
{

    private Profile profile$$0;
    public static final android.os.Parcelable.Creator<Profile$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Profile$$Parcelable>() {


        public Profile$$Parcelable createFromParcel(Parcel parcel) {
            return new Profile$$Parcelable(Profile$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Profile$$Parcelable[] newArray(int size) {
            return new Profile$$Parcelable[size];
        }

    }
;

    public Profile$$Parcelable(Profile profile$$0) {
        this.profile$$0 = profile$$0;
    }

    public int describeContents() {
        return 0;
    }

    public Profile getParcel() {
        return profile$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(profile$$0, parcel, flags, new IdentityCollection());
    }

    public static Profile read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Profile) identityMap.get(identity);
        }
        // The empty Profile is registered before the Media read, so a reference back to this
        // Profile is caught by the reserved check instead of returning a half-built object.
        int reservation = identityMap.reserve();
        Profile profile = new Profile();
        identityMap.put(reservation, profile);
        profile.setAddress(parcel.readString());
        // Distance and rating are primitive floats. They go in raw with no null marker and read
        // back exactly as written, 0 included.
        profile.setDistance(parcel.readFloat());
        profile.setHasTransportation(parcel.readString());
        profile.setSchool(parcel.readString());
        profile.setGrade(parcel.readString());
        profile.setMobile(parcel.readString());
        profile.setRating(parcel.readFloat());
        profile.setFullName(parcel.readString());
        profile.setGuid(parcel.readString());
        profile.setCurriculum(parcel.readString());
        // Media sits between curriculum and email in the stream, so its whole record must be
        // consumed here before email can be read.
        profile.setMedia(Media$$Parcelable.read(parcel, identityMap));
        profile.setEmail(parcel.readString());
        identityMap.put(identity, profile);
        return profile;
    }

    /**
     * Writes the twelve values read expects, in the same order. A Profile already in identityMap
     * writes only its id, and read then returns the instance it built earlier.
     */
    public static void write(Profile profile, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(profile);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(profile));
            parcel.writeString(profile.getAddress());
            parcel.writeFloat(profile.getDistance());
            parcel.writeString(profile.getHasTransportation());
            parcel.writeString(profile.getSchool());
            parcel.writeString(profile.getGrade());
            parcel.writeString(profile.getMobile());
            parcel.writeFloat(profile.getRating());
            parcel.writeString(profile.getFullName());
            parcel.writeString(profile.getGuid());
            parcel.writeString(profile.getCurriculum());
            Media$$Parcelable.write(profile.getMedia(), parcel, flags, identityMap);
            parcel.writeString(profile.getEmail());
        }
    }
}
