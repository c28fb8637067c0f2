/*
 * Holds one setting of a registration: two id strings, a name and an int value. It is written to a
 * Parcel as three strings and then the int, and the Parcel constructor that CREATOR calls rebuilds
 * it in the same order. Registration depends on this when it reads its settings list with this
 * class's loader. A default-constructed setting has null strings and a Value of 0.
 */
package com.lib.apps2you.push_notification.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Application registration setting model
 */
public class RegistrationSetting implements Parcelable {
    private String RegistrationSettingID;
    private String ApplicationSettingsID;
    private String Name;
    private int Value;

    public RegistrationSetting() {
    }

    public RegistrationSetting(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The three strings must be read in write order: RegistrationSettingID, ApplicationSettingsID,
     * Name. They share a type, so swapping two of them still compiles and silently moves values
     * between fields.
     */
    private void readFromParcel(Parcel in) {
        RegistrationSettingID = in.readString();
        ApplicationSettingsID = in.readString();
        Name = in.readString();
        Value = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getApplicationSettingsID() {
        return ApplicationSettingsID;
    }

    public String getName() {
        return Name;
    }

    public String getRegistrationSettingID() {
        return RegistrationSettingID;
    }

    public int getValue() {
        return Value;
    }

    public void setApplicationSettingsID(String applicationSettingsID) {
        ApplicationSettingsID = applicationSettingsID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setRegistrationSettingID(String registrationSettingID) {
        RegistrationSettingID = registrationSettingID;
    }

    public void setValue(int value) {
        Value = value;
    }

    public static final Creator<RegistrationSetting> CREATOR = new Creator<RegistrationSetting>() {
        @Override
        public RegistrationSetting createFromParcel(Parcel in) {
            return new RegistrationSetting(in);
        }

        @Override
        public RegistrationSetting[] newArray(int size) {
            return new RegistrationSetting[size];
        }
    };

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(RegistrationSettingID);
        p.writeString(ApplicationSettingsID);
        p.writeString(Name);
        p.writeInt(Value);
    }
}
