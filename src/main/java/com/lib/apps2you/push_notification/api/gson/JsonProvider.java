package com.lib.apps2you.push_notification.api.gson;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonProvider {
    /**
     * A new builder is made on every call rather than kept in a field.
     */
    public static <T> T getObject(String json, Type typeOfT) {
        GsonBuilder builder = new GsonBuilder();
        // skip fields with the final (16), transient (128) and static (8) modifiers
        builder.excludeFieldsWithModifiers(16, 128, 8);
        return builder.create().fromJson(json, typeOfT);
    }

}
