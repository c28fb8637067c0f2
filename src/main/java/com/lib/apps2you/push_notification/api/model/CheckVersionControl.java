/*
 * Holds a status id and a message from a server reply. Gson fills returnMessage from the JSON key
 * "ReturnMessage". StatusId has no annotation, so its key is the field name itself. For Parcel
 * transport the int is written before the string, and readFromParcel reads them back in that same
 * order.
 */
package com.lib.apps2you.push_notification.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Response model
 */
public class CheckVersionControl implements Parcelable {

    private int StatusId;

    @SerializedName("ReturnMessage")
    private String returnMessage;

    public CheckVersionControl() {
    }

    public CheckVersionControl(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The order must match writeToParcel, int first and then string, or both fields come back
     * corrupted.
     */
    private void readFromParcel(Parcel in) {
        StatusId = in.readInt();
        returnMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getReturnMessage() {
        return returnMessage;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }

    public static final Creator<CheckVersionControl> CREATOR = new Creator<CheckVersionControl>() {
        @Override
        public CheckVersionControl createFromParcel(Parcel in) {
            return new CheckVersionControl(in);
        }

        @Override
        public CheckVersionControl[] newArray(int size) {
            return new CheckVersionControl[size];
        }
    };

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(StatusId);
        p.writeString(returnMessage);
    }
}
