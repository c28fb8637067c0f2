package com.lib.apps2you.push_notification.storage;

import com.google.gson.reflect.TypeToken;

import com.lib.apps2you.push_notification.api.model.PushMessage;

import java.util.ArrayList;

// Captures the generic list type for deserialization
final class PushMessageListType extends TypeToken<ArrayList<PushMessage>>{}
