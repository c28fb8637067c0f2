/*
 * Writes a MessageDelete to an Android Parcel and reads it back using the same id-tagged scheme as
 * the other wrappers in this package. writeToParcel and the CREATOR each begin with an empty
 * IdentityCollection, so ids are matched only within one parcel. An instance goes out as an int id
 * followed by its three strings the first time it is met, and as the id alone after that.
 */
package net.selnenia.myteacher.pushNotifications.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of MessageDelete.
 */
public class MessageDelete$$Parcelable implements Parcelable, ParcelWrapper<MessageDelete> {

    /**
     * newArray only allocates, so each element starts as null.
     */
    public static final Parcelable.Creator<MessageDelete$$Parcelable> CREATOR = new Parcelable.Creator<MessageDelete$$Parcelable>() {
        @Override
        public MessageDelete$$Parcelable createFromParcel(Parcel parcel) {
            return new MessageDelete$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MessageDelete$$Parcelable[] newArray(int size) {
            return new MessageDelete$$Parcelable[size];
        }
    };

    private MessageDelete delete;

    public MessageDelete$$Parcelable(MessageDelete delete) {
        this.delete = delete;
    }

    @Override
    public MessageDelete getParcel() {
        return delete;
    }

    @Override
    public void writeToParcel(Parcel flags, int parcelableFlags) {
        write(delete, flags, parcelableFlags, new IdentityCollection());
    }

    public static void write(MessageDelete delete, Parcel parcel, int parcelableFlags, IdentityCollection identity) {
        // A result of -1 means the instance has not yet been written through this collection.
        int id = identity.getKey(delete);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // The strings follow in inbox, user, app order, which differs from the constructor's
            // app, user, inbox order; read must keep the order used here.
            parcel.writeInt(identity.put(delete));
            parcel.writeString(delete.getInboxIdentifier());
            parcel.writeString(delete.getUserGuid());
            parcel.writeString(delete.getAppGuid());
        }
    }

    public static MessageDelete read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        // A reserved id would mean the object is referenced while still being read, and this
        // reader throws instead of returning it.
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MessageDelete) identity.get(id);
        }
        // The empty instance goes into the reserved slot before its three strings are read and
        // set.
        int clusterSize = identity.reserve();
        MessageDelete delete = new MessageDelete();
        identity.put(clusterSize, delete);
        delete.setInboxIdentifier(parcel.readString());
        delete.setUserGuid(parcel.readString());
        delete.setAppGuid(parcel.readString());
        // Stores the instance under the id read from the parcel, so later references to that id
        // return this object.
        identity.put(id, delete);
        return delete;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
