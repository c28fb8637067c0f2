/*
 * Wraps a GetSubscriptionDetails for an Android Parcel, writing latitude, guid and longitude in
 * that order. Each coordinate is preceded by a presence marker so that null and a value stay
 * distinct. write and read share this layout. writeToParcel and CREATOR.createFromParcel each
 * start a new IdentityCollection, while the static methods accept one from a caller serializing a
 * larger graph.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GetSubscriptionDetails$$Parcelable implements Parcelable, ParcelWrapper<GetSubscriptionDetails> {
    /**
     * The wrapped instance that getParcel returns and writeToParcel serializes.
     */
    private GetSubscriptionDetails getSubscriptionDetails$$0;

    public GetSubscriptionDetails$$Parcelable(GetSubscriptionDetails getSubscriptionDetails$$2) {
        getSubscriptionDetails$$0 = getSubscriptionDetails$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        GetSubscriptionDetails$$Parcelable.write(getSubscriptionDetails$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * An already seen instance writes only its key. Otherwise latitude 1.5, guid "g" and longitude
     * null produce: key, 1, 1.5, "g", -1.
     */
    public static void write(GetSubscriptionDetails getSubscriptionDetails$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity = identityMap$$1.getKey(getSubscriptionDetails$$1);
        if (identity != -1) {
            parcel$$3.writeInt(identity);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(getSubscriptionDetails$$1));
            if (getSubscriptionDetails$$1.getLatitude() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeDouble(getSubscriptionDetails$$1.getLatitude());
            }
            // The guid needs no marker, because Parcel's writeString and readString carry null
            // themselves.
            parcel$$3.writeString(getSubscriptionDetails$$1.getGuid());
            if (getSubscriptionDetails$$1.getLongitude() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeDouble(getSubscriptionDetails$$1.getLongitude());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GetSubscriptionDetails getParcel() {
        return getSubscriptionDetails$$0;
    }

    public static final Creator<GetSubscriptionDetails$$Parcelable> CREATOR = new Creator<GetSubscriptionDetails$$Parcelable>() {
        @Override
        public GetSubscriptionDetails$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new GetSubscriptionDetails$$Parcelable(GetSubscriptionDetails$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public GetSubscriptionDetails$$Parcelable[] newArray(int size) {
            return new GetSubscriptionDetails$$Parcelable[size];
        }
    };

    /**
     * Mirrors write. A known identity returns the existing instance, and a reserved one throws. A
     * new identity registers the object under a reserved key, reads latitude, guid and longitude,
     * and then stores it under the written identity.
     */
    public static GetSubscriptionDetails read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int identity = parcel$$1.readInt();
        if (identityMap$$0.containsKey(identity)) {
            // A reserved identity marks an object still under construction higher up, so this
            // throws instead of returning it half filled.
            if (identityMap$$0.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GetSubscriptionDetails) identityMap$$0.get(identity);
        } else {
            GetSubscriptionDetails getSubscriptionDetails$$4 = new GetSubscriptionDetails();
            int key = identityMap$$0.reserve();
            identityMap$$0.put(key, getSubscriptionDetails$$4);
            int int$$0 = parcel$$1.readInt();
            // A negative marker yields null and consumes no double, keeping the guid read aligned.
            getSubscriptionDetails$$4.setLatitude(int$$0 < 0 ? null : Double.valueOf(parcel$$1.readDouble()));
            getSubscriptionDetails$$4.setGuid(parcel$$1.readString());
            int int$$1 = parcel$$1.readInt();
            getSubscriptionDetails$$4.setLongitude(int$$1 < 0 ? null : Double.valueOf(parcel$$1.readDouble()));
            // Storing the object under the written identity lets later references in the same
            // parcel resolve to this instance.
            identityMap$$0.put(identity, getSubscriptionDetails$$4);
            return getSubscriptionDetails$$4;
        }
    }
}
