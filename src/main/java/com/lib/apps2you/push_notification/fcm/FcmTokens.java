/*
 * Wraps FirebaseInstanceId token access; hasFcmToken is true only when getToken returns a
 * non-null, non-empty string.
 */
package com.lib.apps2you.push_notification.fcm;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;

public class FcmTokens {

    public static boolean hasFcmToken() {

        final String token = FcmTokens.getFcmToken();

        return !TextUtils.isEmpty(token);
    }

    public static String getFcmToken() {

        return FirebaseInstanceId.getInstance().getToken();
    }
}
