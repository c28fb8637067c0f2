/*
 * Wraps a Message so it can be written to and rebuilt from an Android Parcel. writeToParcel and
 * the CREATOR each start a fresh IdentityCollection and pass it to the static write and read.
 * Other wrappers, such as the one for MyInboxRsp, call those static methods directly with a shared
 * collection. write emits an int id and then, only the first time an instance is met, its eight
 * fields. read consumes the same values in the same order, and returns the instance already built
 * when it meets an id it has seen.
 */
package net.selnenia.myteacher.pushNotifications.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of Message.
 */
public class Message$$Parcelable implements Parcelable, ParcelWrapper<Message> {

    /**
     * Android uses this to rebuild the wrapper from a parcel; newArray only allocates, so every
     * slot starts as null.
     */
    public static final Parcelable.Creator<Message$$Parcelable> CREATOR = new Parcelable.Creator<Message$$Parcelable>() {
        @Override
        public Message$$Parcelable createFromParcel(Parcel parcel) {
            return new Message$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Message$$Parcelable[] newArray(int size) {
            return new Message$$Parcelable[size];
        }
    };

    /**
     * The instance returned by getParcel and written by writeToParcel.
     */
    private Message message;

    public Message$$Parcelable(Message message) {
        this.message = message;
    }

    @Override
    public Message getParcel() {
        return message;
    }

    @Override
    public void writeToParcel(Parcel flags, int parcelableFlags) {
        write(message, flags, parcelableFlags, new IdentityCollection());
    }

    public static void write(Message message, Parcel parcel, int parcelableFlags, IdentityCollection identity) {
        // getKey yields -1 for an instance not yet in this collection; any other value means it
        // was already written, so only its id goes out.
        int id = identity.getKey(message);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // put registers the instance and returns its new id, which is written first so read
            // can key the object by it. The field order below is the wire format and must match
            // read exactly.
            parcel.writeInt(identity.put(message));
            parcel.writeString(message.getReference());
            parcel.writeString(message.getParentReference());
            parcel.writeString(message.getDataPayload());
            parcel.writeString(message.getInboxIdentifier());
            // The boolean travels as an int, so true is written as 1 and false as 0.
            parcel.writeInt(message.isIsRead() ? 1 : 0);
            parcel.writeString(message.getBody());
            parcel.writeString(message.getTitle());
            parcel.writeLong(message.getCreatedOn());
        }
    }

    public static Message read(Parcel parcel, IdentityCollection identity) {
        int id = parcel.readInt();
        // An id already present means the instance was read earlier in this parcel. A reserved one
        // means it is still being built, and it is refused rather than returned half filled.
        if (identity.containsKey(id)) {
            if (identity.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Message) identity.get(id);
        }
        // A slot is reserved and the new, still empty Message stored in it before any field is
        // read, so the object is registered while it is filled.
        int clusterSize = identity.reserve();
        Message message = new Message();
        identity.put(clusterSize, message);
        message.setReference(parcel.readString());
        message.setParentReference(parcel.readString());
        message.setDataPayload(parcel.readString());
        message.setInboxIdentifier(parcel.readString());
        // Only the value 1 reads as true; 0 or any other int reads as false.
        message.setIsRead(parcel.readInt() == 1);
        message.setBody(parcel.readString());
        message.setTitle(parcel.readString());
        message.setCreatedOn(parcel.readLong());
        // Registers the finished instance under the id taken from the parcel, so a later
        // occurrence of that id returns this same object.
        identity.put(id, message);
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
