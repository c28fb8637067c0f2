package com.lib.apps2you.push_notification.api.gson;

import b.f.a.r;

import java.lang.reflect.Type;

public class JsonProvider {
    /**
     * A new builder is made on every call rather than kept in a field.
     */
    public static <T> T getObject(String json, Type typeOfT) {
        r builder = new r();
        // skip fields with the final (16), transient (128) and static (8) modifiers
        builder.a(16, 128, 8);
        return builder.a().a(json, typeOfT);
    }

}
