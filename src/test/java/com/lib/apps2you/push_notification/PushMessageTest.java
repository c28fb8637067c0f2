/*
 * Feeds push messages to the app's Firebase messaging service and checks the Data that the library
 * hands to the app config. It covers a basic message, a version 1.0 message and a version 2.1
 * message. deliver starts the service with the message as extras, runs it through
 * runStartedServices and waits on the config's notification queue. Intents built from that Data,
 * or tapped from the tray, then open PageActivity. The test checks that the listener's clicked
 * queue, or parseData, gives the same data back.
 */
package com.lib.apps2you.push_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.lib.apps2you.push_notification.response.Data;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

public class PushMessageTest extends PushTestBase {

    /** Delivers a message to the app's messaging service, as FCM does, and returns what the config got. */
    private Data deliver(String... pairs) throws Exception {
        // The package restriction lets the manifest resolve the action to the app's own service.
        // The pairs are a key and then its value, so an odd count fails on the missing value.
        Intent message = new Intent(FirebaseMessagingService.MESSAGING_EVENT).setPackage(app.getPackageName());
        for (int i = 0; i < pairs.length; i += 2)
            message.putExtra(pairs[i], pairs[i + 1]);
        app.startService(message);
        runStartedServices();
        // Waits up to 10 seconds for onCreateNotification to queue the Data, and fails the test if
        // nothing arrives.
        Data data = app.notifications.poll(10, TimeUnit.SECONDS);
        assertTrue("no notification", data != null);
        return data;
    }

    @Test
    public void eachPushVersionIsParsedAndHandedToTheConfigAndOnToTheOpenedScreen() throws Exception {
        // With no PushVersion, the title and body come from the gcm.notification keys, and the
        // payload is kept as its raw JSON string.
        Data basic = deliver("gcm.notification.title", "Session", "gcm.notification.body", "Starts at 5",
                "DataPayload", "{\"Type\":\"REFRESH\"}");
        assertEquals("Session", basic.getNotification().getTitle());
        assertEquals("Starts at 5", basic.getNotification().getBody());
        assertEquals("{\"Type\":\"REFRESH\"}", basic.getDataPayload());

        // Version 1.0 carries the title, body and image in a JSON Notification extra. The string
        // "1" becomes Integer 1 and "true" becomes a boolean.
        Data v1 = deliver("PushVersion", "1.0", "PushID", "p-1", "IsBroadcast", "1", "RefId", "r-1",
                "CloseOnClick", "true", "DataPayload", "{\"Type\":\"RATING\"}",
                "Notification", "{\"title\":\"Rate\",\"body\":\"How was it?\",\"image\":\"http://127.0.0.1/i.png\"}");
        assertEquals("Rate", v1.getNotification().getTitle());
        assertEquals("How was it?", v1.getNotification().getBody());
        assertEquals("http://127.0.0.1/i.png", v1.getNotification().getImage());
        assertEquals("p-1", v1.getPushID());
        assertEquals(Integer.valueOf(1), v1.getIsBroadcast());
        assertEquals("r-1", v1.getRefId());
        assertTrue(v1.isCloseOnClick());

        // Version 2.1 takes the title and body from the gcm keys and the badge from the lower-case
        // notification JSON, so "3" becomes the int 3.
        Data v2 = deliver("PushVersion", "2.1", "gcm.notification.title", "Paid", "gcm.notification.body", "Thanks",
                "IsBroadcast", "0", "notification", "{\"badge\":\"3\"}", "DataPayload", "{\"Type\":\"SUBSCRIPTION\"}");
        assertEquals("Paid", v2.getNotification().getTitle());
        assertEquals(3, v2.getNotification().getBadge());
        assertEquals("2.1", v2.getPushVersion());

        Intent opened = PushControllerFcm.PushMessageHandler.getInstance().createIntent(v2);
        ActivityController<PageActivity> page = Robolectric.buildActivity(PageActivity.class, opened);
        page.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        page.setup();
        // The listener gets the very Intent the activity was created with, and after newIntent it
        // gets the new one; both are checked by identity.
        assertSame(opened, app.clicked.poll());
        Intent openedAgain = PushControllerFcm.PushMessageHandler.getInstance().createIntent(v1);
        page.newIntent(openedAgain);
        assertSame(openedAgain, app.clicked.poll());
    }

    @Test
    public void aTrayClickIntentKeepsTitleAndBodyApart() {
        Bundle extras = new Bundle();
        extras.putString("notification", "{\"title\":\"Paid\",\"body\":\"Thanks\"}");
        extras.putString(PushNotificationManager.DATA_PAYLOAD_EXTRA, "{\"Type\":\"1\"}");
        // A tray click keeps the notification JSON under the lower-case key and the payload under
        // DATA_PAYLOAD_EXTRA. A null intent parses to null.
        Data data = PushNotificationManager.getInstance().parseData(new Intent().putExtras(extras));
        assertEquals("Paid", data.getNotification().getTitle());
        assertEquals("Thanks", data.getNotification().getBody());
        assertEquals("{\"Type\":\"1\"}", data.getDataPayload());
        assertNull(PushNotificationManager.getInstance().parseData(null));
    }

    @Test
    public void aTrayClickOfAPushWithoutABroadcastFlagOpensTheScreenWithItsData() {
        // the system tray's tap on a basic push: the screen gets its data pairs as extras
        Intent tapped = new Intent(app, PageActivity.class)
                .putExtra(PushNotificationManager.DATA_PAYLOAD_EXTRA, "{\"Type\":\"REFRESH\"}");
        start(PageActivity.class, tapped);
        Data data = PushNotificationManager.getInstance().parseData(app.clicked.poll());
        assertEquals("{\"Type\":\"REFRESH\"}", data.getDataPayload());
        // The tapped intent carries no broadcast flag, and parseData reports that as 0.
        assertEquals(Integer.valueOf(0), data.getIsBroadcast());
    }
}
