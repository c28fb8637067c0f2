package com.lib.selnenia.push_notification.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.lib.selnenia.push_notification.api.PushProxy;
import com.lib.selnenia.push_notification.device.DeviceIdProvider;
import com.lib.selnenia.push_notification.exception.PushException;
import com.lib.selnenia.push_notification.storage.RegistrationStore;

import java.io.IOException;

public class FCMInstanceIdListener extends FirebaseInstanceIdService {

    /**
     * These static fields last only for the process, so the limit of two forced refreshes starts
     * again after a restart.
     */
    private static int refreshCount = 0;
    private static int maxRefreshCount = 2;
    private static String lastToken = "";

    // Token refresh callback
    @Override
    public void a() {

        String refreshedToken = FirebaseInstanceId.c().d();

        // Force a new token when the current one matches the last seen one, a limited number of times
        if (lastToken.equalsIgnoreCase(refreshedToken) && refreshCount < maxRefreshCount) {
            if (FirebaseInstanceId.c().d() != null) {
                Log.d("ForceRefresh", "OLD Token" + FirebaseInstanceId.c().d());
            }

            try {
                FirebaseInstanceId.c().a();
                FirebaseInstanceId.c().d();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Counts only passes through the forced-refresh branch, capping it at maxRefreshCount
            // per process.
            refreshCount++;
        }

        if (refreshedToken != null) {
            Log.d("ForceRefresh", "New Token" + refreshedToken);
        }

        // Clear out the existing registration
        RegistrationStore.clear(this);

        String pushRegistrationId = refreshedToken;

        try {

            // Registers with the token read at the top of this method; on failure the store stays
            // cleared.
            PushProxy.registerPushSync(this, pushRegistrationId, DeviceIdProvider.getPushAppId(this));

        } catch (PushException e) {

            e.printStackTrace();

            // Appending an empty string turns a null message into the text "null".
            Log.e("Token Refresh", e.getMessage() + "");
        }
    }
}
