/*
 * Wraps a Zone so it can travel in a Parcel. write puts an integer id first and, when the Zone is
 * new to the IdentityCollection, follows it with the Zone's 18 fields in a fixed order. read takes
 * the id and either returns the instance already registered under it or builds a new Zone and
 * reads the fields in that same order. write and read must keep identical orders, since the Parcel
 * holds values without names. writeToParcel starts a fresh IdentityCollection on each call.
 */
package com.lib.apps2you.push_notification.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Zone$$Parcelable
        implements Parcelable, ParcelWrapper<Zone>
{

    private Zone zone$$0;
    public final static Parcelable.Creator<Zone$$Parcelable> CREATOR = new Creator<Zone$$Parcelable> () {


        public Zone$$Parcelable createFromParcel(Parcel parcel$$1) {
            // Each call builds a new IdentityCollection, so no state carries over from one parcel to another.
            return new Zone$$Parcelable(Zone$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public Zone$$Parcelable[] newArray(int size) {
            return new Zone$$Parcelable[size] ;
        }

    }
    ;

    public Zone$$Parcelable(Zone zone$$2) {
        zone$$0 = zone$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        Zone$$Parcelable.write(zone$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Zone zone$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for a Zone not yet written in this pass; any other value means only that
        // id is written, and read resolves it to the earlier instance.
        int identity$$0 = identityMap$$0 .getKey(zone$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the Zone and returns its new id, which is written first so read can
            // register the rebuilt Zone under the same number.
            parcel$$1 .writeInt(identityMap$$0 .put(zone$$1));
            parcel$$1 .writeDouble(zone$$1 .getLatitude());
            parcel$$1 .writeString(zone$$1 .getUserAgent());
            parcel$$1 .writeString(zone$$1 .getLanguageTag());
            parcel$$1 .writeString(zone$$1 .getLanguageCode());
            parcel$$1 .writeString(zone$$1 .getAppGuid());
            parcel$$1 .writeString(zone$$1 .getDeviceID());
            parcel$$1 .writeString(zone$$1 .getToken());
            parcel$$1 .writeString(zone$$1 .getIPAddress());
            parcel$$1 .writeLong(zone$$1 .getDiameter());
            parcel$$1 .writeString(zone$$1 .getAPPVersion());
            // getIdentity turns a null identity into "", so after a round trip a null identity
            // comes back as "".
            parcel$$1 .writeString(zone$$1 .getIdentity());
            parcel$$1 .writeString(zone$$1 .getName());
            parcel$$1 .writeString(zone$$1 .getPlatformTag());
            parcel$$1 .writeString(zone$$1 .getAction());
            parcel$$1 .writeString(zone$$1 .getCorrelationID());
            parcel$$1 .writeString(zone$$1 .getTag());
            parcel$$1 .writeString(zone$$1 .getChannelTag());
            parcel$$1 .writeDouble(zone$$1 .getLongitude());
        }
    }

    public static Zone read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        // An id that a(id) accepts returns the stored Zone without reading any fields. If c(id)
        // also holds, ParcelerRuntimeException is thrown instead.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Zone) identityMap$$1 .get(identity$$1));
        }
        // The new Zone is registered under a reserved key before its fields are read, and at the
        // end also under the parcel's id. Later repeats of that id in the same parcel then return
        // this instance.
        int key$$0 = identityMap$$1 .reserve();
        Zone zone$$0 = new Zone();
        identityMap$$1 .put(key$$0, zone$$0);
        zone$$0 .setLatitude(parcel$$2 .readDouble());
        zone$$0 .setUserAgent(parcel$$2 .readString());
        zone$$0 .setLanguageTag(parcel$$2 .readString());
        zone$$0 .setLanguageCode(parcel$$2 .readString());
        zone$$0 .setAppGuid(parcel$$2 .readString());
        zone$$0 .setDeviceID(parcel$$2 .readString());
        zone$$0 .setToken(parcel$$2 .readString());
        zone$$0 .setIPAddress(parcel$$2 .readString());
        // Diameter is the only long and must be read with readLong to match writeLong; the two
        // doubles come first and last.
        zone$$0 .setDiameter(parcel$$2 .readLong());
        zone$$0 .setAPPVersion(parcel$$2 .readString());
        zone$$0 .setIdentity(parcel$$2 .readString());
        zone$$0 .setName(parcel$$2 .readString());
        zone$$0 .setPlatformTag(parcel$$2 .readString());
        zone$$0 .setAction(parcel$$2 .readString());
        zone$$0 .setCorrelationID(parcel$$2 .readString());
        zone$$0 .setTag(parcel$$2 .readString());
        zone$$0 .setChannelTag(parcel$$2 .readString());
        zone$$0 .setLongitude(parcel$$2 .readDouble());
        identityMap$$1 .put(identity$$1, zone$$0);
        return zone$$0;
    }

    public Zone getParcel() {
        return zone$$0;
    }

}
