/*
 * Callback contract that receives the Intent of each handled push notification.
 */
package com.lib.apps2you.push_notification;

import android.content.Intent;

public interface PushNotificationListener {
    void onPushNotificationReceived(Intent data);
}
