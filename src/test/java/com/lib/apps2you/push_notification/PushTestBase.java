/*
 * Gives each push test a new PushServer, its base URL in a system property, a fixed ANDROID_ID,
 * and HomeActivity registered as the launcher activity. It removes the property and stops the
 * server afterwards. Subclasses call start to bring an activity up to resumed, and await to let
 * main-looper work and delayed tasks run until a condition holds. They call runStartedServices to
 * run the services the app asked Android to start, which Robolectric only records.
 */
package com.lib.apps2you.push_notification;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;

import com.selnenia.core.common_resources.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.function.BooleanSupplier;

import pushserver.PushServer;

/**
 * Runs each test against a fresh push server replacement that the library is pointed at through
 * the myteacher.push_base_url setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PushTestApplication.class)
public abstract class PushTestBase {

    /** The app's launcher activity. */
    public static class HomeActivity extends BaseActivity {
    }

    /** Any other screen of the app. */
    public static class PageActivity extends BaseActivity {
    }

    PushServer server;
    PushTestApplication app;

    @Before
    public void startServer() throws Exception {
        server = new PushServer();
        System.setProperty("myteacher.push_base_url", server.url());
        app = (PushTestApplication) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        ComponentName home = new ComponentName(app, HomeActivity.class);
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.addActivityIfNotPresent(home);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN/LAUNCHER filter in the shadow package manager means a lookup of the app's
        // launcher activity finds HomeActivity.
        packageManager.addIntentFilterForActivity(home, launcher);
    }

    @After
    public void stopServer() {
        // Clearing the property after each test keeps a later test from reading a stopped server's
        // URL.
        System.clearProperty("myteacher.push_base_url");
        server.stop();
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // The theme is set before setup, because setup runs onCreate and the other lifecycle steps
        // up to resume.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return controller.setup().get();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds. */
    void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            // Each round moves the looper clock forward by 100 ms, so delayed tasks run. 500
            // rounds allow 50 simulated seconds, and the 20 ms sleeps add at least 10 real ones.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean())
                return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** Starts, as Android would, each service the app asked for, resolved through the manifest. */
    @SuppressWarnings("unchecked")
    void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        // The queue is read again after each service runs, so services started from inside one are
        // run too. The loop ends when none is pending.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
            Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create().startCommand(0, 1);
        }
    }
}
