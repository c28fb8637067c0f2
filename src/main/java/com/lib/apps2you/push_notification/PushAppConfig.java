package com.lib.apps2you.push_notification;

import android.content.Intent;

import com.lib.apps2you.push_notification.response.Data;

/**
 * Settings the host app gives the push library: app version, country code, feature switches and
 * the version-control mode. It also supplies hooks that build the intent and create the
 * notification for received push data.
 */
public interface PushAppConfig {
    String getApplicationVersion();
    void buildPendingIntent(Intent intent, Data pushData);
    void onCreateNotification(Intent intent, Data pushData);
    boolean enableFormURL();
    boolean enableOnClick();
    boolean enableZone();
    String getCountryCode();
    boolean enablePushHandlingOnLaunchActivity();
    boolean enableOnView();

    VersionControlType getVersionControlType();
}
