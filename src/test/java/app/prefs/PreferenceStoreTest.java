/*
 * Checks that PreferenceStore gives values back: four kinds of value are saved through one
 * instance and read back through a second instance on the same preferences name. The raw
 * SharedPreferences strings must not contain any of the saved values. Missing keys must read as
 * their defaults.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

import net.selnenia.myteacher.serverModels.singIn.Xmpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The "MY_TEACHER" store keeps what the app saves (tokens, flags, the sign-in's Xmpp, lists) and
 * gives it back, while the preferences file holds none of it in plain text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {

    @Test
    public void valuesComeBackAndAreEncryptedAtRest() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore store = new PreferenceStore("MY_TEACHER", app);
        Xmpp xmpp = new Xmpp();
        xmpp.setJID("student-7@chat.local");

        // Each put returns true when the value is saved.
        assertTrue(store.putString("token-abc", "KEY_ACCESS_TOKEN"));
        assertTrue(store.putBoolean(true, "KEY_IS_REMEMBERME"));
        assertTrue(store.putObject(xmpp, "KEY_XMPP"));
        assertTrue(store.putList(new ArrayList<>(Arrays.asList("MATH", "PHYSICS")), "COURSES"));

        // A second instance over the same name shows that a new store can read the values, not
        // only the instance that wrote them.
        PreferenceStore reopened = new PreferenceStore("MY_TEACHER", app);
        assertEquals("token-abc", reopened.getString("KEY_ACCESS_TOKEN"));
        assertTrue(reopened.getBoolean("KEY_IS_REMEMBERME"));
        assertEquals("student-7@chat.local", reopened.getObject("KEY_XMPP", Xmpp.class).getJID());
        assertEquals(Arrays.asList("MATH", "PHYSICS"), reopened.getList("COURSES", String.class));

        // Mode 0 is MODE_PRIVATE. Every key, the boolean one too, is read here as a string, and
        // none may contain its plain value.
        SharedPreferences raw = app.getSharedPreferences("MY_TEACHER", 0);
        assertFalse(raw.getString("KEY_ACCESS_TOKEN", "").contains("token-abc"));
        assertFalse(raw.getString("KEY_IS_REMEMBERME", "").contains("true"));
        assertFalse(raw.getString("KEY_XMPP", "").contains("student-7"));
        assertFalse(raw.getString("COURSES", "").contains("MATH"));
    }

    @Test
    public void missingKeysReadAsEmptyFalseAndNull() {
        PreferenceStore store = new PreferenceStore("MY_TEACHER", RuntimeEnvironment.getApplication());
        // Robolectric gives each test a fresh application, so nothing saved by the other test is
        // present. A missing string reads as empty, a boolean as false, and an object or a list as
        // null.
        assertEquals("", store.getString("KEY_GUID"));
        assertFalse(store.getBoolean("KEY_IS_REMEMBERME"));
        assertNull(store.getObject("KEY_XMPP", Xmpp.class));
        assertNull(store.getList("COURSES", String.class));
    }
}
