package com.lib.selnenia.push_notification.setting;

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

    public Boolean getIsDefault() {
        return isDefault;
    }

    public String getRegistrationSetting() {
        return registrationSetting;
    }

    public Integer getValue() {
        return value;
    }
}
