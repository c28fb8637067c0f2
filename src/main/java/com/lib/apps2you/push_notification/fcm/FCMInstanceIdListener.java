/*
 * Handles Firebase token refresh callbacks by reading the current token and forcing a new instance
 * id when that token equals the last one seen. It then clears the stored registration and passes
 * the token and push app id to PushProxy.registerPushSync. Static fields shared by every service
 * instance cap the forced refreshes at maxRefreshCount for the life of the process.
 */
package com.lib.apps2you.push_notification.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.lib.apps2you.push_notification.api.PushProxy;
import com.lib.apps2you.push_notification.device.DeviceIdProvider;
import com.lib.apps2you.push_notification.exception.PushException;
import com.lib.apps2you.push_notification.storage.RegistrationStore;

import java.io.IOException;

public class FCMInstanceIdListener extends FirebaseInstanceIdService {

    /**
     * Only ever incremented, so once it reaches maxRefreshCount the force-refresh branch is
     * skipped from then on.
     */
    private static int refreshCount = 0;
    private static int maxRefreshCount = 2;
    private static String lastToken = "";

    // Token refresh callback
    @Override
    public void onTokenRefresh() {

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // Force a new token when the current one matches the last seen one, a limited number of times
        if (lastToken.equalsIgnoreCase(refreshedToken) && refreshCount < maxRefreshCount) {
            if (FirebaseInstanceId.getInstance().getToken() != null) {
                Log.d("ForceRefresh", "OLD Token" + FirebaseInstanceId.getInstance().getToken());
            }

            try {
                // Deleting the instance id invalidates the current token; the following getToken
                // result is discarded, so refreshedToken keeps the old value for the rest of this
                // call.
                FirebaseInstanceId.getInstance().deleteInstanceId();
                FirebaseInstanceId.getInstance().getToken();
            } catch (IOException e) {
                e.printStackTrace();
            }

            refreshCount++;
        }

        // A null token is not recorded, so lastToken keeps its previous value.
        if (refreshedToken != null) {
            Log.d("ForceRefresh", "New Token" + refreshedToken);
            lastToken = refreshedToken;
        }

        // Clear out the existing registration
        RegistrationStore.clear(this);

        // May be null when Firebase has no token yet; it is still passed on for registration.
        String pushRegistrationId = refreshedToken;

        try {

            PushProxy.registerPushSync(this, pushRegistrationId, DeviceIdProvider.getPushAppId(this));

        } catch (PushException e) {

            e.printStackTrace();

            // Appending an empty string turns a null message into the text "null".
            Log.e("Token Refresh", e.getMessage() + "");
        }
    }
}
