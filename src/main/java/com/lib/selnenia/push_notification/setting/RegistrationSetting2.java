package com.lib.selnenia.push_notification.setting;

import b.f.a.a.a_2;
import b.f.a.a.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Settings has no getter here and starts null; the other fields are boxed types, so they are also
 * null until set.
 */
public class RegistrationSetting2 implements Serializable {

    @a_2
    @c_2("IsDefault")
    private Boolean isDefault;
    @a_2
    @c_2("RegistrationSetting")
    private String registrationSetting;
    @a_2
    @c_2("Settings")
    private List<Object> settings = null;
    @a_2
    @c_2("Value")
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
