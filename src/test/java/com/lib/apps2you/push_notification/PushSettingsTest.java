/*
 * Reads the push registration settings from the test push server and changes one of them, once the
 * launcher start has registered the device. Replies arrive through Result listeners. next drains
 * their queue, idling the main looper until something is queued.
 */
package com.lib.apps2you.push_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lib.apps2you.push_notification.api.PushProxy;
import com.lib.apps2you.push_notification.api.listener.ResponseListener;
import com.lib.apps2you.push_notification.api.model.ApiResponse;
import com.lib.apps2you.push_notification.setting.RegistrationSetting2;
import com.lib.apps2you.push_notification.storage.RegistrationStore;

import org.junit.Test;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public class PushSettingsTest extends PushTestBase {

    /** Collects what a listener gets: the reply on success, the message on failure. */
    static class Result<T> implements ResponseListener<T> {
        final LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();

        @Override
        public void Success(T data) {
            results.add(data);
        }

        @Override
        public void failure(String error) {
            results.add("failure: " + error);
        }
    }

    private Object next(Result<?> result) throws InterruptedException {
        await("the reply", () -> !result.results.isEmpty());
        return result.results.poll();
    }

    @SuppressWarnings("unchecked")
    private ArrayList<RegistrationSetting2> settings(HomeActivity home) throws Exception {
        Result<ApiResponse<ArrayList<RegistrationSetting2>>> read = new Result<>();
        PushNotificationManager.getInstance().getRegistrationSettings(home, home.getLanguage(), read);
        // The unchecked cast assumes a success; a queued failure string would throw
        // ClassCastException here.
        return ((ApiResponse<ArrayList<RegistrationSetting2>>) next(read)).getData();
    }

    @Test
    public void settingsAreReadFromTheServerAndAChangeIsStoredThere() throws Exception {
        HomeActivity home = start(HomeActivity.class, null);
        // Settings are asked for only once a registration guid is stored, so every call runs for a
        // registered device.
        await("registration", () -> {
            try {
                return !RegistrationStore.load(app).getRegistrationGuid().isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        ArrayList<RegistrationSetting2> list = settings(home);
        assertEquals(5, list.size());
        assertTrue(list.get(0).isHeader());
        // The server's list starts with a header entry. The entry at index 3 is the offers
        // setting, which starts off, with status 0.
        RegistrationSetting2 offers = list.get(3);
        assertEquals("Offers and news", offers.getRegistrationSetting());
        assertEquals(0, offers.getStatus());

        Result<String> change = new Result<>();
        PushProxy.updateRegistrationSettings(home, offers.getId(), "1", change);
        assertEquals("OK", next(change));
        // Reading the list again shows status 1, so the server kept the change and did not only
        // acknowledge it.
        assertEquals(1, settings(home).get(3).getStatus());

        // The same listener is reused; its queue is empty again because the "OK" was already
        // taken.
        PushProxy.updateRegistrationSettings(home, "no-such-setting", "1", change);
        assertEquals("failure: Setting not found", next(change));
    }
}
