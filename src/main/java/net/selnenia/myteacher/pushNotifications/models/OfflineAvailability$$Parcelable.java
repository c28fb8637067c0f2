/*
 * Converts an OfflineAvailability to and from an Android Parcel. write tags the instance with an
 * int id and, only on first sight, writes the registration guid, the two silent values and the app
 * guid. read takes the id and returns a known instance when one matches. Otherwise it builds a new
 * one and fills it through setters in that same order.
 */
package net.selnenia.myteacher.pushNotifications.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of OfflineAvailability.
 */
public class OfflineAvailability$$Parcelable implements Parcelable, ParcelWrapper<OfflineAvailability> {

    public static final Parcelable.Creator<OfflineAvailability$$Parcelable> CREATOR = new Parcelable.Creator<OfflineAvailability$$Parcelable>() {
        @Override
        public OfflineAvailability$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read uses a new IdentityCollection, so ids are matched only within one
            // parcel.
            return new OfflineAvailability$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public OfflineAvailability$$Parcelable[] newArray(int size) {
            return new OfflineAvailability$$Parcelable[size];
        }
    };

    /**
     * The instance returned by getParcel and written by writeToParcel.
     */
    private OfflineAvailability availability;

    public OfflineAvailability$$Parcelable(OfflineAvailability availability) {
        this.availability = availability;
    }

    @Override
    public OfflineAvailability getParcel() {
        return availability;
    }

    @Override
    public void writeToParcel(Parcel flags, int parcelableFlags) {
        // A fresh IdentityCollection here matches the CREATOR's, so both sides start from an empty
        // collection.
        write(availability, flags, parcelableFlags, new IdentityCollection());
    }

    public static void write(OfflineAvailability availability, Parcel parcel, int parcelableFlags, IdentityCollection identity) {
        // -1 means first sight within this collection; any other value is written alone as a
        // back-reference.
        int id = identity.getKey(availability);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // Order on the wire: registration guid, silentFrom, silentTo, app guid, which differs
            // from the constructor's argument order. The two longs are copied raw, so a pair such
            // as 0 and 0 comes back as 0 and 0 with no check that one precedes the other.
            parcel.writeInt(identity.put(availability));
            parcel.writeString(availability.getRegistrationGuid());
            parcel.writeLong(availability.getSilentFrom());
            parcel.writeLong(availability.getSilentTo());
            parcel.writeString(availability.getAppGuid());
        }
    }

    public static OfflineAvailability read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        // An id that is present but still reserved signals an object referenced during its own
        // construction, and the reader throws.
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OfflineAvailability) identity.get(id);
        }
        // The empty instance is placed in the reserved slot before any field is read.
        int clusterSize = identity.reserve();
        OfflineAvailability availability = new OfflineAvailability();
        identity.put(clusterSize, availability);
        availability.setRegistrationGuid(parcel.readString());
        availability.setSilentFrom(parcel.readLong());
        availability.setSilentTo(parcel.readLong());
        availability.setAppGuid(parcel.readString());
        // Registers the finished instance under the id taken from the parcel.
        identity.put(id, availability);
        return availability;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
