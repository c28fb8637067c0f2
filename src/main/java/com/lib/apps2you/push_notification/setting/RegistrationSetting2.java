package com.lib.apps2you.push_notification.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Settings has no getter here and starts null; the other fields are boxed types, so they are also
 * null until set.
 */
public class RegistrationSetting2 implements Serializable {

    @Expose
    @SerializedName("IsDefault")
    private Boolean isDefault;
    @Expose
    @SerializedName("RegistrationSetting")
    private String registrationSetting;
    @Expose
    @SerializedName("Settings")
    private List<Object> settings = null;
    @Expose
    @SerializedName("Value")
    private Integer value;
    @Expose
    @SerializedName("RegistrationSettingID")
    private String id;
    @Expose
    @SerializedName("IsHeader")
    private Boolean isHeader;

    public Boolean getIsDefault() {
        return isDefault;
    }

    public String getRegistrationSetting() {
        return registrationSetting;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Sent as registrationsettinglistID when the setting is changed.
     */
    public String getId() {
        return id;
    }

    /**
     * The setting's Value as an int: 1 is on, anything else (or none) off.
     */
    public int getStatus() {
        return value == null ? 0 : value;
    }

    /**
     * A header only groups the settings under it and gets no switch.
     */
    public boolean isHeader() {
        return Boolean.TRUE.equals(isHeader);
    }
}
