package com.lib.apps2you.push_notification.storage;

import com.google.gson.reflect.TypeToken;

import com.lib.apps2you.push_notification.api.model.RegistrationSetting;

import java.util.ArrayList;

// Captures the generic list type for deserialization
final class RegistrationSettingListType extends TypeToken<ArrayList<RegistrationSetting>> {}
