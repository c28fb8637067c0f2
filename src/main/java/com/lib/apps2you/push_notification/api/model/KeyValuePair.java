/*
 * A Parcelable pair of strings, Key and Value, written to a Parcel in that order and read back in
 * the same order through the Parcel constructor that CREATOR calls; the no-argument constructor
 * leaves both null.
 */
package com.lib.apps2you.push_notification.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Key/value pair model
 */
public class KeyValuePair implements Parcelable {
    private String Key;
    private String Value;

    public KeyValuePair() {
    }

    public KeyValuePair(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads in the order writeToParcel wrote, Key then Value; either may be null, since
     * writeString and readString carry null.
     */
    private void readFromParcel(Parcel in) {
        Key = in.readString();
        Value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setValue(String value) {
        Value = value;
    }

    public static final Creator<KeyValuePair> CREATOR = new Creator<KeyValuePair>() {
        @Override
        public KeyValuePair createFromParcel(Parcel in) {
            return new KeyValuePair(in);
        }

        @Override
        public KeyValuePair[] newArray(int size) {
            return new KeyValuePair[size];
        }
    };

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(Key);
        p.writeString(Value);
    }
}
