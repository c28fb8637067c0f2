/*
 * Copies a Profile into an Android Parcel and rebuilds it from one. write emits an identity int
 * and then eight nullable fields in a fixed order, and read consumes the same sequence in the same
 * order, so a change to one must be mirrored in the other. The IdentityCollection passed through
 * one write or read lets a Profile that appears twice be sent once and afterwards referenced by
 * its identity number.
 */
package net.selnenia.myteacher.serverModels.studentTemplates;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Profile$$Parcelable
        implements Parcelable, ParcelWrapper<Profile> {
    /**
     * Each createFromParcel call starts an empty IdentityCollection, so back-references never
     * reach across separate top-level parcels.
     */
    public static final Parcelable.Creator<Profile$$Parcelable> CREATOR = new Parcelable.Creator<Profile$$Parcelable>() {
        @Override
        public Profile$$Parcelable createFromParcel(Parcel parcel) {
            return new Profile$$Parcelable(Profile$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Profile$$Parcelable[] newArray(int size) {
            return new Profile$$Parcelable[size];
        }
    };
    private Profile profile$$0;

    public Profile$$Parcelable(Profile profile) {
        this.profile$$0 = profile;
    }

    public static Profile read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Instance already seen in this parcel: reuse it
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Profile) identityMap.get(identity);
        }
        // The new object sits under a reserved slot while its fields are read and is stored under
        // its parcel identity only after the last field, so a nested record pointing back to it
        // meanwhile hits the isReserved check above.
        int reservation = identityMap.reserve();
        Profile profile = new Profile();
        identityMap.put(reservation, profile);
        // Nullable values are prefixed by a marker int, negative meaning null
        profile.setIsRequired(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
        profile.setDefault(parcel.readString());
        profile.setTag(parcel.readString());
        profile.setIsPrivate(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
        profile.setType(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        profile.setValue(parcel.readString());
        profile.setEnablePrivacy(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
        profile.setOrder(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        identityMap.put(identity, profile);
        return profile;
    }

    public static void write(Profile profile, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an object not yet written with this collection; any other value
        // means it was already emitted, so only its identity goes out as a back-reference.
        int identity = identityMap.getKey(profile);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(profile));
        if (profile.getIsRequired() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Booleans go out as 0 or 1, matching the == 1 test on read.
            parcel.writeInt((int) (profile.getIsRequired() != false ? 1 : 0));
        }
        parcel.writeString(profile.getDefault());
        parcel.writeString(profile.getTag());
        if (profile.getIsPrivate() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt((int) (profile.getIsPrivate() != false ? 1 : 0));
        }
        if (profile.getType() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(profile.getType());
        }
        parcel.writeString(profile.getValue());
        if (profile.getEnablePrivacy() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt((int) (profile.getEnablePrivacy() != false ? 1 : 0));
        }
        if (profile.getOrder() == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(profile.getOrder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Profile getParcel() {
        return this.profile$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Profile$$Parcelable.write(this.profile$$0, parcel, flags, new IdentityCollection());
    }
}
