/*
 * Retries push registration. Each run counts one attempt on the owner's resumeCount and stops once
 * the count reaches registrationTrialCount. Otherwise it registers the FCM token, device ID and
 * language through PushProxy. A PushException, including the one thrown when no FCM token exists
 * yet, asks the owner to schedule another run.
 */
package com.lib.apps2you.push_notification;

import android.content.Context;

import com.lib.apps2you.push_notification.api.PushProxy;
import com.lib.apps2you.push_notification.device.DeviceIdProvider;
import com.lib.apps2you.push_notification.exception.PushException;
import com.lib.apps2you.push_notification.fcm.FcmTokens;
import com.lib.apps2you.push_notification.storage.RegistrationStore;

class RegistrationRetryTask implements Runnable {

    final PushNotificationManager owner;
    final Context context;
    final String language;


    RegistrationRetryTask(PushNotificationManager owner, Context context, String language) {

        this.owner = owner;
        this.context = context;
        this.language = language;
    }


    @Override
    public void run() {
        try {

            // With a trial count of 3, runs one to three go ahead and the fourth returns without
            // rescheduling, which ends the retry chain.
            if (owner.resumeCount >= PushNotificationManager.registrationTrialCount) {
                return;
            }

            ++owner.resumeCount;

            if (!FcmTokens.hasFcmToken()) {
                throw new PushException("error_not_registered_with_fcm");
            } else {

                String deviceId = DeviceIdProvider.getPushAppId(owner.getContext());

                RegistrationStore.load(context).getRegistrationGuid();

                String fcmToken = FcmTokens.getFcmToken();

                PushProxy.register(owner.getContext(), fcmToken, deviceId, language);
            }

        } catch (PushException e) {
            try {
                // If scheduling fails too, the error is only printed and no further attempt is
                // queued.
                owner.scheduleRegistration(owner.getContext(), language);
            } catch (PushException e1) {
                e1.printStackTrace();
            }
        }
    }
}
