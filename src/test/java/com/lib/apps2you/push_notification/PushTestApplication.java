/*
 * Implements the push library's app config, notification listener and proceed listener in one
 * class, and records each callback for the tests. notifications receives each Data from
 * onCreateNotification, clicked receives each intent from onPushNotificationReceived, and
 * proceeded counts proceedToApp calls. The ApiCallbacks add a fixed UserGuid to both registration
 * requests.
 */
package com.lib.apps2you.push_notification;

import android.content.Intent;

import com.lib.apps2you.push_notification.api.http_handler.RequestParams;
import com.lib.apps2you.push_notification.response.Data;
import com.selnenia.core.common_resources.BaseApplication;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * An app that joins the push library the way the app's ApplicationContext does: in onPreCreate it
 * initialises the manager with its config and registers it for the lifecycle events.
 */
public class PushTestApplication extends BaseApplication implements PushAppConfig, PushNotificationListener, AppProceedListener {

    /**
     * Static and read on every getApplicationVersion call, so a test can change it before starting
     * a screen and the next version check sees the new value.
     */
    static String version = "1.0.6";
    final LinkedBlockingQueue<Data> notifications = new LinkedBlockingQueue<>();
    final LinkedBlockingQueue<Intent> clicked = new LinkedBlockingQueue<>();
    int proceeded;

    @Override
    protected void onPreCreate() {
        // The object that init returns is registered for the application's lifecycle events. This
        // app is passed as config, as notification listener and as proceed listener.
        registerForApplicationLifeCycleListener(PushNotificationManager.getInstance()
                .init(this, new VersionControlHandler(this), this, this));
        PushNotificationManager.getInstance().setApiCallbacks(new ApiCallbacks() {
            @Override
            public void onRegisterPush(RequestParams params, RequestParams headers) {
                // A fixed UserGuid, so tests can find it among the registration's fields.
                params.add("UserGuid", "user-1");
            }

            @Override
            public void onRegisterPushSync(RequestParams params, RequestParams headers) {
                params.add("UserGuid", "user-1");
            }
        });
    }

    @Override public String getApplicationVersion() { return version; }
    @Override public void buildPendingIntent(Intent intent, Data pushData) { }
    @Override public void onCreateNotification(Intent intent, Data pushData) { notifications.add(pushData); }
    @Override public boolean enableFormURL() { return false; }
    @Override public boolean enableOnClick() { return false; }
    @Override public boolean enableZone() { return false; }
    @Override public String getCountryCode() { return ""; }
    @Override public boolean enablePushHandlingOnLaunchActivity() { return false; }
    @Override public boolean enableOnView() { return false; }
    @Override public VersionControlType getVersionControlType() { return VersionControlType.ALL_ACTIVITIES; }
    @Override public void onPushNotificationReceived(Intent intent) { clicked.add(intent); }
    @Override public void proceedToApp() { proceeded++; }
}
