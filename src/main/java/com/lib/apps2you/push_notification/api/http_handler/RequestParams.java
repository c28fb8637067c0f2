/*
 * Holds request parameters as a string-to-string HashMap and carries them across a Parcel as one
 * serialized object, which CREATOR reads back through the protected constructor.
 */
package com.lib.apps2you.push_notification.api.http_handler;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

/**
 * request params holder
 */
public class RequestParams implements Parcelable, Serializable {
    HashMap<String, String> data = new HashMap<String, String>();

    public RequestParams() {

    }

    protected RequestParams(Parcel in) {
        // Must mirror writeToParcel, which writes only this one serializable map.
        data = (HashMap<String, String>) in.readSerializable();
    }

    public void add(String key, String value) {
        // A repeated key replaces the earlier value.
        data.put(key, value);
    }

    public HashMap<String, String> getData() {
        // Returns the live map, so edits by the caller change these parameters.
        return data;
    }

    public static final Creator<RequestParams> CREATOR = new Creator<RequestParams>() {
        @Override
        public RequestParams createFromParcel(Parcel in) {
            return new RequestParams(in);
        }

        @Override
        public RequestParams[] newArray(int size) {
            return new RequestParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(data);
    }
}
