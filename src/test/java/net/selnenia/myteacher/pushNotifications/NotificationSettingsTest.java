package net.selnenia.myteacher.pushNotifications;

import static net.selnenia.myteacher.AppDriver.next;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Switch;

import com.google.gson.JsonObject;

import java.time.Duration;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.mainPage.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import pushserver.PushServer;

/**
 * The notification settings, opened from the main screen's drawer after the app's start
 * registered the device: one switch per push setting the push server holds, and a toggle is
 * stored there through the push library.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    BackendServer server;
    PushServer push;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = ScreensSignIn.startServer();
        push = new PushServer();
        System.setProperty("myteacher.push_base_url", push.url());
        main = (MainActivity) ScreensSignIn.signIn(server, "STUDENT", "70333444", "student-pass");
    }

    @After
    public void stopServers() throws Exception {
        System.clearProperty("myteacher.push_base_url");
        push.stop();
        ScreensSignIn.stopServer(server);
    }

    /** Taps the main screen's drawer item of that name (once the server's menu is shown) and opens its screen. */
    public static Activity openDrawerItem(MainActivity main, String name) throws Exception {
        androidx.recyclerview.widget.RecyclerView drawer = main.findViewById(R.id.drawerRecyclerView);
        waitUntil(() -> drawer.getAdapter().getItemCount() > 0);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 600, 2000);
        for (int i = 0; i < drawer.getAdapter().getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = drawer.findViewHolderForAdapterPosition(i);
            if (name.contentEquals(((android.widget.TextView) row.itemView.findViewById(R.id.menu_title)).getText())) row.itemView.performClick();
        }
        return next(main);
    }

    @Test
    public void eachSettingHasItsSwitchAndAToggleIsStoredOnThePushServer() throws Exception {
        // the push library registers a second after it is asked to
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> push.registrations().size() == 1);

        Activity settings = openDrawerItem(main, "Notifications");
        ViewGroup rows = settings.findViewById(R.id.settings_layout);
        // the master switch and one per setting (the header has none)
        waitUntil(() -> rows.getChildCount() == 5);
        // one setting of four is off, so not all are on
        assertFalse(((Switch) settings.findViewById(R.id.stch)).isChecked());
        Switch offers = (Switch) rows.getChildAt(3);
        assertEquals("Offers and news", offers.getText().toString());
        assertFalse(offers.isChecked());

        offers.performClick();
        waitUntil(offers::isChecked);
        boolean stored = false;
        for (JsonObject setting : push.registrations().get(0).settings)
            stored |= setting.toString().contains("offers") && setting.toString().contains("1");
        assertTrue(push.registrations().get(0).settings.toString(), stored);
    }

    @Test
    public void aListEndingWithAHeaderStillShowsThatNotAllSettingsAreOn() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> push.registrations().size() == 1);
        // the server's list ends with a header (a group with no settings under it)
        JsonObject header = new JsonObject();
        header.addProperty("RegistrationSettingID", "more");
        header.addProperty("Name", "More");
        header.addProperty("IsHeader", true);
        header.addProperty("Value", 1);
        push.registrations().get(0).settings.add(header);

        Activity settings = openDrawerItem(main, "Notifications");
        ViewGroup rows = settings.findViewById(R.id.settings_layout);
        waitUntil(() -> rows.getChildCount() == 5);
        // "Offers and news" is off, so the master switch is not on
        assertFalse(((Switch) settings.findViewById(R.id.stch)).isChecked());
    }
}
