/*
 * Converts a MyInbox to and from an Android Parcel. write emits an int id, and on first sight also
 * the two page numbers as longs followed by three strings. read takes the id, returns the known
 * instance if the id was seen before, and otherwise builds a new one through setters in exactly
 * that order. Each top-level write or read starts with an empty IdentityCollection.
 */
package net.selnenia.myteacher.pushNotifications.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of MyInbox.
 */
public class MyInbox$$Parcelable implements Parcelable, ParcelWrapper<MyInbox> {

    /**
     * Used by Android to rebuild the wrapper; newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<MyInbox$$Parcelable> CREATOR = new Parcelable.Creator<MyInbox$$Parcelable>() {
        @Override
        public MyInbox$$Parcelable createFromParcel(Parcel parcel) {
            return new MyInbox$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MyInbox$$Parcelable[] newArray(int size) {
            return new MyInbox$$Parcelable[size];
        }
    };

    private MyInbox inbox;

    public MyInbox$$Parcelable(MyInbox inbox) {
        this.inbox = inbox;
    }

    @Override
    public MyInbox getParcel() {
        return inbox;
    }

    @Override
    public void writeToParcel(Parcel flags, int parcelableFlags) {
        write(inbox, flags, parcelableFlags, new IdentityCollection());
    }

    public static void write(MyInbox inbox, Parcel parcel, int parcelableFlags, IdentityCollection identity) {
        // Any id other than -1 means this instance was already written through the collection, so
        // only the id is repeated.
        int id = identity.getKey(inbox);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // pageIndex is written before pageSize, the reverse of the constructor's order. An
            // inbox with page size 20 and index 3 writes its id, then 3, then 20, then the tag,
            // user and app strings.
            parcel.writeInt(identity.put(inbox));
            parcel.writeLong(inbox.getPageIndex());
            parcel.writeLong(inbox.getPageSize());
            parcel.writeString(inbox.getNotificationTypeTag());
            parcel.writeString(inbox.getUserGuid());
            parcel.writeString(inbox.getAppGuid());
        }
    }

    public static MyInbox read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MyInbox) identity.get(id);
        }
        // The new instance sits in the reserved slot before its fields are read, as in the other
        // readers.
        int clusterSize = identity.reserve();
        MyInbox inbox = new MyInbox();
        identity.put(clusterSize, inbox);
        // The reads must mirror write's order. Swapping these two lines would silently exchange
        // page index and page size.
        inbox.setPageIndex(parcel.readLong());
        inbox.setPageSize(parcel.readLong());
        inbox.setNotificationTypeTag(parcel.readString());
        inbox.setUserGuid(parcel.readString());
        inbox.setAppGuid(parcel.readString());
        // Registers the instance under the id read from the parcel.
        identity.put(id, inbox);
        return inbox;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
