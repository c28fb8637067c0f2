/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging), which cannot run
 * here. Built from the extras of a MESSAGING_EVENT intent in FCM's wire form: the data pairs as
 * plain extras, the notification as gcm.notification.title / gcm.notification.body (or gcm.n.*).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /**
     * The data pairs: every string extra but FCM's own (google.*, gcm.*, from, message_type,
     * collapse_key).
     */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!(value instanceof String) || key.startsWith("google.") || key.startsWith("gcm.")
                    || key.equals("from") || key.equals("message_type") || key.equals("collapse_key"))
                continue;
            data.put(key, (String) value);
        }
        return data;
    }

    /**
     * The notification part, or null for a data-only message.
     */
    public Notification getNotification() {
        String title = value("title");
        String body = value("body");
        if (title == null && body == null)
            return null;
        return new Notification(title, body);
    }

    private String value(String name) {
        String value = bundle.getString("gcm.notification." + name);
        return value != null ? value : bundle.getString("gcm.n." + name);
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
