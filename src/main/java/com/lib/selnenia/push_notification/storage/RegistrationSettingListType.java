package com.lib.selnenia.push_notification.storage;

import b.f.a.c.a_2;

import com.lib.selnenia.push_notification.api.model.RegistrationSetting;

import java.util.ArrayList;

// Captures the generic list type for deserialization
final class RegistrationSettingListType extends a_2<ArrayList<RegistrationSetting>> {}
