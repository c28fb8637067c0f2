/*
 * Wraps a ClientCancelSubscription so it can be carried in an Android Parcel. Parceler's
 * IdentityCollection writes each instance once and refers back to it by key after that.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to
 * the static write and read. Other wrappers can call those static methods with their own shared
 * collection when this object is nested. The two GUID strings are the whole payload, so write and
 * read must agree on their order.
 */
package net.selnenia.myteacher.mainPage.mainPage.ServerModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClientCancelSubscription$$Parcelable implements Parcelable, ParcelWrapper<ClientCancelSubscription> {
    /**
     * The wrapped instance: getParcel returns it as is, and writeToParcel serializes it.
     */
    private ClientCancelSubscription clientCancelSubscription$$0;

    public ClientCancelSubscription$$Parcelable(ClientCancelSubscription clientCancelSubscription$$2) {
        clientCancelSubscription$$0 = clientCancelSubscription$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        ClientCancelSubscription$$Parcelable.write(clientCancelSubscription$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * When identityMap$$1.getKey returns something other than -1, only that int is written. Otherwise
     * write emits the int from identityMap$$1.put, then subscriptionGuid, then userGuid, and read
     * must consume them in exactly this order.
     */
    public static void write(ClientCancelSubscription clientCancelSubscription$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity = identityMap$$1.getKey(clientCancelSubscription$$1);
        if (identity != -1) {
            parcel$$3.writeInt(identity);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(clientCancelSubscription$$1));
            parcel$$3.writeString(clientCancelSubscription$$1.getSubscriptionGuid());
            parcel$$3.writeString(clientCancelSubscription$$1.getUserGuid());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ClientCancelSubscription getParcel() {
        return clientCancelSubscription$$0;
    }

    public static final Creator<ClientCancelSubscription$$Parcelable> CREATOR = new Creator<ClientCancelSubscription$$Parcelable>() {
        @Override
        public ClientCancelSubscription$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new ClientCancelSubscription$$Parcelable(ClientCancelSubscription$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ClientCancelSubscription$$Parcelable[] newArray(int size) {
            return new ClientCancelSubscription$$Parcelable[size];
        }
    };

    /**
     * Reads the identity int first. If that identity is already known, it returns the instance
     * built earlier in this pass, so two references written to one object come back as one object.
     * For a new identity, the empty object is registered under a reserved key before its fields
     * are read, and is then stored under the written identity.
     */
    public static ClientCancelSubscription read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int identity = parcel$$1.readInt();
        if (identityMap$$0.containsKey(identity)) {
            // A reserved entry means this object is still being built further up the call chain,
            // so this throws ParcelerRuntimeException instead of returning a half-filled instance.
            if (identityMap$$0.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ClientCancelSubscription) identityMap$$0.get(identity);
        } else {
            ClientCancelSubscription clientCancelSubscription$$4 = new ClientCancelSubscription();
            int key = identityMap$$0.reserve();
            identityMap$$0.put(key, clientCancelSubscription$$4);
            clientCancelSubscription$$4.setSubscriptionGuid(parcel$$1.readString());
            clientCancelSubscription$$4.setUserGuid(parcel$$1.readString());
            // Storing the object under the written identity lets later references in the same
            // parcel resolve to this instance.
            identityMap$$0.put(identity, clientCancelSubscription$$4);
            return clientCancelSubscription$$4;
        }
    }
}
