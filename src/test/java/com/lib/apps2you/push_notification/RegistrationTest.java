/*
 * Checks that starting the launcher registers the device with the push server, and that a token
 * change updates that registration. It also checks that a token already registered for another
 * device leads this device to a new token and its own registration. Each check waits until the
 * guid the server assigned also appears in RegistrationStore on the device.
 */
package com.lib.apps2you.push_notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lib.apps2you.push_notification.storage.RegistrationStore;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import pushserver.PushServer;

public class RegistrationTest extends PushTestBase {

    private String storedGuid() throws Exception {
        return RegistrationStore.load(app).getRegistrationGuid();
    }

    @Test
    public void launcherRegistersAndATokenRefreshRegistersAgain() throws Exception {
        start(HomeActivity.class, null);
        await("registration", () -> server.registrations().size() == 1);
        PushServer.Registration registration = server.registrations().get(0);
        await("stored registration", () -> registration.guid.equals(RegistrationStoreGuid()));
        // The request carries the current FCM token, the AppGuid from push_app_id, and the
        // UserGuid that the test app's ApiCallbacks add.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), registration.token);
        assertEquals(app.getString(R.string.push_app_id), registration.fields.get("AppGuid"));
        assertEquals("user-1", registration.fields.get("UserGuid"));

        // Deleting the instance id makes getToken return a new token. Running the started services
        // lets the app react to the refresh.
        FirebaseInstanceId.getInstance().deleteInstanceId();
        String newToken = FirebaseInstanceId.getInstance().getToken();
        runStartedServices();
        await("registration with the new token", () -> newToken.equals(registration.token));
        await("stored again", () -> registration.guid.equals(RegistrationStoreGuid()));
        // Still one registration: the refresh updated the existing record, whose token field
        // changed in place.
        assertEquals(1, server.registrations().size());
    }

    @Test
    public void aTokenOfAnotherDeviceIsReplacedByANewOne() throws Exception {
        String token = FirebaseInstanceId.getInstance().getToken();
        // Posts this device's current token under the device id "other", so the server already
        // holds it for another device. clearStartedServices drops any service starts queued so
        // far.
        post("push/register", "AppGuid=" + app.getString(R.string.push_app_id) + "&deviceudid=other&devicetoken=" + token);
        shadowOf(app).clearStartedServices();

        start(HomeActivity.class, null);
        await("a new token", () -> !token.equals(FirebaseInstanceId.getInstance().getToken()));
        runStartedServices();
        await("this device registered", () -> server.registrations().size() == 2);
        PushServer.Registration mine = server.registrations().get(1);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), mine.token);
        await("stored", () -> mine.guid.equals(RegistrationStoreGuid()));
    }

    /**
     * Wraps the checked exception so the lookup can run inside a BooleanSupplier.
     */
    private String RegistrationStoreGuid() {
        try {
            return storedGuid();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // setDoOutput with a written body sends the form as a POST. The test fails unless the
        // server answers 200.
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
