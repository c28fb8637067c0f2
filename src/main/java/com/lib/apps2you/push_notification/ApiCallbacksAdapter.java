/*
 * Concrete ApiCallbacks that leaves every hook empty and holds its PushNotificationManager.
 */
package com.lib.apps2you.push_notification;

class ApiCallbacksAdapter extends ApiCallbacks {

    final PushNotificationManager owner;

    ApiCallbacksAdapter(PushNotificationManager owner) {
        this.owner = owner;
    }

}
