package net.selnenia.myteacher.pushNotifications.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelIdentities;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel implementation of Message.
 */
public class Message$$Parcelable implements Parcelable, ParcelWrapper<Message> {

    public static final Parcelable.Creator<Message$$Parcelable> CREATOR = new Parcelable.Creator<Message$$Parcelable>() {
        @Override
        public Message$$Parcelable createFromParcel(Parcel parcel) {
            return new Message$$Parcelable(read(parcel, new ParcelIdentities()));
        }

        @Override
        public Message$$Parcelable[] newArray(int size) {
            return new Message$$Parcelable[size];
        }
    };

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
        write(message, flags, parcelableFlags, new ParcelIdentities());
    }

    /**
     * The field order here must match read() exactly, because the parcel carries values without
     * names. Reordering one side alone shifts every later value. An instance already seen in this
     * identity map is written as its id only.
     */
    public static void write(Message message, Parcel parcel, int parcelableFlags, ParcelIdentities identity) {
        int id = identity.getId(message);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identity.assignId(message));
            parcel.writeString(message.getReference());
            parcel.writeString(message.getParentReference());
            parcel.writeString(message.getDataPayload());
            parcel.writeString(message.getInboxIdentifier());
            parcel.writeInt(message.isIsRead() ? 1 : 0);
            parcel.writeString(message.getBody());
            parcel.writeString(message.getTitle());
            parcel.writeLong(message.getCreatedOn());
        }
    }

    public static Message read(Parcel parcel, ParcelIdentities identity) {
        int id = parcel.readInt();
        if (identity.containsId(id)) {
            // A known id that is flagged as a loop stops reading with ParcelerRuntimeException.
            if (identity.isLoop(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Message) identity.getInstance(id);
        }
        int clusterSize = identity.nextId();
        Message message = new Message();
        // The new instance is registered under the next identity slot before its fields are read.
        // Once filled, it is stored again under the id from the parcel.
        identity.putInstance(clusterSize, message);
        message.setReference(parcel.readString());
        message.setParentReference(parcel.readString());
        message.setDataPayload(parcel.readString());
        message.setInboxIdentifier(parcel.readString());
        // The flag is written as 1 or 0, and any other int reads back as false.
        message.setIsRead(parcel.readInt() == 1);
        message.setBody(parcel.readString());
        message.setTitle(parcel.readString());
        message.setCreatedOn(parcel.readLong());
        identity.putInstance(id, message);
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
