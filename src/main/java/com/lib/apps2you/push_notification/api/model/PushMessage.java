/*
 * Holds one push message's IDs, status, broadcast flag, version, registration GUID and timestamp,
 * and carries it across an Android Parcel. writeToParcel writes six fields, and CREATOR rebuilds a
 * message through the Parcel constructor, which reads them back in the same order and with the
 * same types. The accessors each get or set a single field, though their names often differ from
 * the fields they touch.
 */
package com.lib.apps2you.push_notification.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Application push message model
 */
public class PushMessage implements Parcelable {
    private String PushID;
    private int PushStatusID;
    /**
     * Held as an int. isBroadcast() returns it unconverted, so callers compare numbers, not
     * booleans.
     */
    private int IsBroadcast;
    private String RefId;
    private String PushVersion;
    private String RegistrationGUID;
    /**
     * TimeStamp has no getter or setter and is neither written to nor read from a Parcel, so only
     * the seven-argument constructor sets it.
     */
    private String TimeStamp;

    /**
     * An empty message has null Strings and 0 for PushStatusID and IsBroadcast.
     */
    public PushMessage() {
    }

    /**
     * timeStamp is kept as its decimal text, so 1500 becomes "1500". The parameter order differs
     * from the field order.
     */
    public PushMessage(String pushID, int pushStatusID, int isBroadcast, long timeStamp, String refId, String pushVersion, String registrationGUID) {
        PushID = pushID;
        PushStatusID = pushStatusID;
        IsBroadcast = isBroadcast;
        TimeStamp = String.valueOf(timeStamp);
        RefId = refId;
        PushVersion = pushVersion;
        RegistrationGUID = registrationGUID;
    }

    /**
     * CREATOR calls this. Values are read by position with no tags, so the parcel must have come
     * from writeToParcel.
     */
    public PushMessage(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Six values are read in this order, matching writeToParcel field for field.
     */
    private void readFromParcel(Parcel in) {
        PushID = in.readString();
        PushStatusID = in.readInt();
        IsBroadcast = in.readInt();
        RefId = in.readString();
        PushVersion = in.readString();
        RegistrationGUID = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * getId and setId use PushID. getStatus and setStatus use PushStatusID.
     */
    public String getId() {
        return PushID;
    }

    public String getPushVersion() {
        return PushVersion;
    }

    public String getRefId() {
        return RefId;
    }

    public String getRegistrationGuid() {
        return RegistrationGUID;
    }

    public int getStatus() {
        return PushStatusID;
    }

    public int isBroadcast() {
        return IsBroadcast;
    }

    public void setBroadcast(int broadcast) {
        IsBroadcast = broadcast;
    }

    public void setId(String id) {
        PushID = id;
    }

    public void setPushVersion(String pushVersion) {
        PushVersion = pushVersion;
    }

    public void setRefId(String refId) {
        RefId = refId;
    }

    public void setRegistrationGuid(String registrationGUID) {
        RegistrationGUID = registrationGUID;
    }

    public void setStatus(int statusID) {
        PushStatusID = statusID;
    }

    /**
     * createFromParcel builds the message through the Parcel constructor. newArray returns an
     * array of nulls of the given size, so 3 gives three null slots.
     */
    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel in) {
            return new PushMessage(in);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };

    /**
     * The two ints sit between Strings, so changing the order or a type here needs the same change
     * in readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(PushID);
        p.writeInt(PushStatusID);
        p.writeInt(IsBroadcast);
        p.writeString(RefId);
        p.writeString(PushVersion);
        p.writeString(RegistrationGUID);
    }
}
