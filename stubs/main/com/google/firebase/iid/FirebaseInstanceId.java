/*
 * Stand-in for Firebase Cloud Messaging's FirebaseInstanceId (firebase-iid), which needs Google
 * Play services and Firebase's servers and cannot run here. It hands out a token made on the
 * device and kept in the app's preferences; each new token is reported as a refresh to the app's
 * FirebaseInstanceIdService (the service of the manifest with the INSTANCE_ID_EVENT action), as
 * the real one does.
 */
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS_NAME = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";
    private static FirebaseInstanceId instance;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null)
            instance = new FirebaseInstanceId();
        return instance;
    }

    /**
     * The current token; the first call after a start or after deleteInstanceId() makes a new one
     * and reports the refresh.
     */
    public synchronized String getToken() {
        Application application = ActivityThread.currentApplication();
        SharedPreferences prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).commit();
            application.startService(new Intent(FirebaseInstanceIdService.INSTANCE_ID_EVENT)
                    .setPackage(application.getPackageName()));
        }
        return token;
    }

    /**
     * Drops the token; the next getToken() makes a new one.
     */
    public synchronized void deleteInstanceId() throws IOException {
        ActivityThread.currentApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().remove(KEY_TOKEN).commit();
    }
}
