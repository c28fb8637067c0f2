/*
 * Writes a MyInboxRsp, with its list of Message objects, to an Android Parcel and reads it back.
 * The list is written as a count, then each element through the Message wrapper's static write
 * using this call's IdentityCollection, then the total count. The read side mirrors this, calling
 * the Message wrapper's static read for each element with the same collection. A Message instance
 * that appears twice in the list is therefore written in full once and comes back as one shared
 * instance.
 */
package net.selnenia.myteacher.pushNotifications.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of MyInboxRsp.
 */
public class MyInboxRsp$$Parcelable implements Parcelable, ParcelWrapper<MyInboxRsp> {

    /**
     * Each top-level read starts a new IdentityCollection, which the nested Message reads then
     * share.
     */
    public static final Parcelable.Creator<MyInboxRsp$$Parcelable> CREATOR = new Parcelable.Creator<MyInboxRsp$$Parcelable>() {
        @Override
        public MyInboxRsp$$Parcelable createFromParcel(Parcel parcel) {
            return new MyInboxRsp$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MyInboxRsp$$Parcelable[] newArray(int size) {
            return new MyInboxRsp$$Parcelable[size];
        }
    };

    private MyInboxRsp rsp;

    public MyInboxRsp$$Parcelable(MyInboxRsp rsp) {
        this.rsp = rsp;
    }

    @Override
    public MyInboxRsp getParcel() {
        return rsp;
    }

    @Override
    public void writeToParcel(Parcel flags, int parcelableFlags) {
        write(rsp, flags, parcelableFlags, new IdentityCollection());
    }

    public static void write(MyInboxRsp rsp, Parcel parcel, int parcelableFlags, IdentityCollection identity) {
        // -1 means the response itself has not been written through this collection yet.
        int id = identity.getKey(rsp);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identity.put(rsp));
            // A null list is written as -1, while an empty list writes 0 and comes back as an
            // empty list, not null.
            if (rsp.getMessages() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(rsp.getMessages().size());
                // Example: with the same Message instance twice in the list, this writes the
                // response id, then 2, then that Message's id and fields, then its id alone, then
                // the total count.
                for (Message message : rsp.getMessages()) {
                    Message$$Parcelable.write(message, parcel, parcelableFlags, identity);
                }
            }
            // totalCount is written after the list and is never derived from its size, so the two
            // may differ.
            parcel.writeLong(rsp.getTotalCount());
        }
    }

    public static MyInboxRsp read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MyInboxRsp) identity.get(id);
        }
        int clusterSize = identity.reserve();
        MyInboxRsp rsp = new MyInboxRsp();
        identity.put(clusterSize, rsp);
        int listsize = parcel.readInt();
        // A negative size marks a null list
        ArrayList<Message> list1 = listsize < 0 ? null : new ArrayList<Message>(listsize);
        // Elements are read one by one in list order with the shared collection, so a repeated id
        // resolves to the Message built earlier.
        if (listsize >= 0) {
            for (int i = 0; i < listsize; i++) {
                list1.add(Message$$Parcelable.read(parcel, identity));
            }
        }
        // Replaces the list created by the field initialiser, so a -1 count leaves messages null
        // rather than empty.
        rsp.setMessages(list1);
        // The total count is read last because write put it after the list.
        rsp.setTotalCount(parcel.readLong());
        identity.put(id, rsp);
        return rsp;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
