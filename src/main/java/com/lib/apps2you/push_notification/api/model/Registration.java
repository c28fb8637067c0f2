/*
 * Holds a registration guid, a list of RegistrationSetting objects and a ResetToken, and carries
 * them across a Parcel as a string, a list and then an int. The list is written with writeList and
 * read back with readArrayList using RegistrationSetting's class loader, so its Parcelable
 * elements can be rebuilt.
 */
package com.lib.apps2you.push_notification.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Application registration model
 */
public class Registration implements Parcelable {
    private String RegistrationGuid;
    private ArrayList<RegistrationSetting> RegistrationSettingsList;
    private Integer ResetToken;

    public Registration() {
    }

    public Registration(Parcel in) {
        readFromParcel(in);
    }

    private void readFromParcel(Parcel in) {
        RegistrationGuid = in.readString();
        RegistrationSettingsList = in.readArrayList(RegistrationSetting.class.getClassLoader());
        ResetToken = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRegistrationGuid() {
        return RegistrationGuid;
    }

    public ArrayList<RegistrationSetting> getRegistrationSettingsList() {
        return RegistrationSettingsList;
    }

    /**
     * Returns ResetToken as text; for example 1 gives "1" and a null ResetToken gives "null". The
     * class has no setter for it, so within this class only readFromParcel assigns it.
     */
    public String isForceRefreshToken() {
        return ResetToken+"";
    }

    public void setRegistrationGuid(String registrationGuid) {
        RegistrationGuid = registrationGuid;
    }

    public void setRegistrationSettingsList(ArrayList<RegistrationSetting> registrationSettingsList) {
        RegistrationSettingsList = registrationSettingsList;
    }


    public static final Creator<Registration> CREATOR = new Creator<Registration>() {
        @Override
        public Registration createFromParcel(Parcel in) {
            return new Registration(in);
        }

        @Override
        public Registration[] newArray(int size) {
            return new Registration[size];
        }
    };

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(RegistrationGuid);
        p.writeList(RegistrationSettingsList);
        // writeInt unboxes ResetToken, so it must be non-null before this object is written to a
        // Parcel.
        p.writeInt(ResetToken);
    }
}
