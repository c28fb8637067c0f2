/*
 * Converts one Session to and from an Android Parcel. writeToParcel and CREATOR each create a
 * fresh IdentityCollection, while Schedule$$Parcelable calls the static write and read with its
 * own shared collection, so a Session listed twice within a parcel is written once and read back
 * as one object. The wire order is an identity number, fromDate, toDate and the session guid. read
 * must follow the same order.
 */
package net.selnenia.myteacher.serverModels.searchByItems.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Session$$Parcelable implements Parcelable, ParcelWrapper<net.selnenia.myteacher.serverModels.searchByItems.response.Session> {

    /**
     * The Session given to the constructor, or the one rebuilt by CREATOR; getParcel returns it
     * unchanged.
     */
    private net.selnenia.myteacher.serverModels.searchByItems.response.Session session$$0;

    public Session$$Parcelable(net.selnenia.myteacher.serverModels.searchByItems.response.Session session$$2) {
        session$$0 = session$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(session$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * An instance the collection has already written produces only its identity number. Otherwise
     * the instance is registered, and its three fields follow.
     */
    public static void write(net.selnenia.myteacher.serverModels.searchByItems.response.Session session$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0)  {
        int identity$$0 = identityMap$$0.getKey(session$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(session$$1));
            // A null date writes -1. A value writes 1 and then the long.
            if (session$$1.getFromDate() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(session$$1.getFromDate());
            }
            if (session$$1.getToDate() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(session$$1.getToDate());
            }
            // Written last with writeString, which also carries a null guid.
            parcel$$1.writeString(session$$1.getSessionGuid());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.selnenia.myteacher.serverModels.searchByItems.response.Session getParcel() {
        return session$$0;
    }

    public static final Parcelable.Creator<Session$$Parcelable> CREATOR = new Parcelable.Creator<Session$$Parcelable>() {
        @Override
        public Session$$Parcelable createFromParcel(Parcel parcel) {
            return new Session$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public Session$$Parcelable[] newArray(int size) {
            return new Session$$Parcelable[size];
        }
    };

    /**
     * A known identity number returns the earlier object. A number that is known but still
     * reserved means a reference loop, and the method throws.
     */
    public static net.selnenia.myteacher.serverModels.searchByItems.response.Session read(Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.selnenia.myteacher.serverModels.searchByItems.response.Session) identityMap$$1.get(identity$$1);
        }
        // Registered under a reservation before the fields are read, matching the pattern used by
        // the other wrappers.
        int reservation$$0 = identityMap$$1.reserve();
        net.selnenia.myteacher.serverModels.searchByItems.response.Session session$$3 = new net.selnenia.myteacher.serverModels.searchByItems.response.Session();
        identityMap$$1.put(reservation$$0, session$$3);
        session$$3.setFromDate(parcel$$2.readInt() < 0
                ? null
                : parcel$$2.readLong());
        session$$3.setToDate(parcel$$2.readInt() < 0
                ? null
                : parcel$$2.readLong());
        session$$3.setSessionGuid(parcel$$2.readString());
        // Stores the object under the number from the parcel, so later references carrying that
        // number resolve to it.
        identityMap$$1.put(identity$$1, session$$3);
        return session$$3;
    }

}
