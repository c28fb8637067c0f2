/*
 * Reads the push app id from the push_app_id string resource and throws a PushException carrying
 * the localized not-found message when that resource is empty.
 */
package com.lib.apps2you.push_notification.device;

import android.content.Context;
import android.text.TextUtils;

import com.lib.apps2you.push_notification.R;
import com.lib.apps2you.push_notification.exception.PushException;

public class DeviceIdProvider {

    public static String getPushAppId(Context context) throws PushException{

        String pushAppId = context.getString(R.string.push_app_id);

        if (TextUtils.isEmpty(pushAppId)) {
            throw new PushException(context.getString(R.string.error_app_id_not_found));
        }

        return pushAppId;
    }
}
