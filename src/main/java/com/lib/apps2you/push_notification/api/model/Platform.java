/*
 * A Parcelable pair of an int Id and a String Name, written to a Parcel as int then string and
 * rebuilt in that order by the Parcel constructor that CREATOR calls.
 */
package com.lib.apps2you.push_notification.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Application platform model
 */
public class Platform implements Parcelable {
    private int Id;
    private String Name;

    public Platform() {
    }

    public Platform(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Must mirror writeToParcel field for field; a default-constructed Platform has Id 0 and Name
     * null.
     */
    private void readFromParcel(Parcel in) {
        Id = in.readInt();
        Name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public static final Creator<Platform> CREATOR = new Creator<Platform>() {
        @Override
        public Platform createFromParcel(Parcel in) {
            return new Platform(in);
        }

        @Override
        public Platform[] newArray(int size) {
            return new Platform[size];
        }
    };

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(Id);
        p.writeString(Name);
    }
}
