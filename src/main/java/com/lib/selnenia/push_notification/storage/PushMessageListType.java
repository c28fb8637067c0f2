package com.lib.selnenia.push_notification.storage;

import b.f.a.c.a_2;

import com.lib.selnenia.push_notification.api.model.PushMessage;

import java.util.ArrayList;

// Captures the generic list type for deserialization
final class PushMessageListType extends a_2<ArrayList<PushMessage>>{}
