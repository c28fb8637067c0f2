/*
 * Implements the push library's listener with an empty callback, so any intent passed to
 * onPushNotificationReceived is ignored.
 */
package net.selnenia.myteacher.pushNotificationImplementation;

import android.content.Intent;

import com.lib.apps2you.push_notification.PushNotificationListener;

public class DefaultPushNotificationReceiver implements PushNotificationListener {

    @Override
    public void onPushNotificationReceived(Intent intent) {
        //handle your extended push notification here
    }
}
