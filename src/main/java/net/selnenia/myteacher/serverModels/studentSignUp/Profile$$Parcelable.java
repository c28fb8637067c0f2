/*
 * Moves a Profile through an Android Parcel as a tag string, a type-tagged value and a 0/1 private
 * flag, behind a Parcelable wrapper. writeToParcel and CREATOR.createFromParcel each start a new
 * IdentityCollection and pass it to the static write and read. The other wrappers in this package
 * call write and read directly with one collection that they share across the whole request. write
 * and read must keep the same field order, because the parcel holds only values and no field
 * names.
 */
package net.selnenia.myteacher.serverModels.studentSignUp;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
        implements Parcelable, ParcelWrapper<Profile> {
    private Profile profile;
    public static final Parcelable.Creator<Profile$$Parcelable> CREATOR
            = new Creator<Profile$$Parcelable>() {

		public Profile$$Parcelable createFromParcel(Parcel parcel) {
			// Each unparcel gets its own new collection, so identities from separate parcels are
			// kept apart.
			return new Profile$$Parcelable(Profile$$Parcelable.read(parcel, new IdentityCollection()));
		}

		public Profile$$Parcelable[] newArray(int size) {
			return new Profile$$Parcelable[size];
		}
	};

    public Profile$$Parcelable(Profile wrapped) {
        profile = wrapped;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(profile, parcel, flags, new IdentityCollection());
    }

    // The value is a String, Integer or Boolean, which writeValue tags with its type.
    public static void write(Profile profile,  Parcel
			parcel,  int flags, IdentityCollection identityMap) {
        // Any result other than -1 from identityMap.getKey is written on its own. Otherwise the int
        // from identityMap.put is written.
        int identity = identityMap.getKey(profile);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(profile));
            parcel.writeString(profile.getTag());
            parcel.writeValue(profile.getValue());
            // The boolean travels as an int, and read turns exactly 1 back into true and any other
            // int into false.
            parcel.writeInt(profile.isIsPrivate() ? 1 : 0);
        }
    }

    public static Profile read(Parcel parcel,
									 IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means this Profile was already read earlier in the same parcel, so no
        // fields follow it in the stream and the stored instance is returned.
        if (identityMap.containsKey(identity)) {
            // A key that is still reserved belongs to an object whose fields are still being read,
            // so returning it would hand out a half-built instance and the read fails instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Profile) identityMap.get(identity);
        }
        // Both the reservation and the read identity are bound to the same new Profile.
        int reservation = identityMap.reserve();
        Profile profile = new Profile<>();
		identityMap.put(reservation, profile);
        profile.setTag(parcel.readString());
        profile.setValue(parcel.readValue(Profile.class.getClassLoader()));
        profile.setIsPrivate(parcel.readInt() == 1);
        identityMap.put(identity, profile);
        return profile;
    }

    public Profile getParcel() {
        return profile;
    }
}
