package net.selnenia.myteacher.mainPage.mainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;

import java.util.function.BooleanSupplier;

import app.prefs.PreferenceStore;
import backend.BackendServer;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.sectionRegistration.LoginActivity;
import net.selnenia.myteacher.utils.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen after a sign-in on the login screen, against the backend replacement: the
 * user's name and their sessions and subscriptions, or the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        System.setProperty("myteacher.base_url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Signs in on the login screen as the given kind of user and opens the main screen it starts. */
    static MainActivity signIn(String kind, String mobile, String password) throws Exception {
        new PreferenceStore(Config.PREF_KEY, ApplicationProvider.getApplicationContext()).putString(kind, Config.PREF_KEY_KIND_OF_USER);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobile_et)).setText(mobile);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    @Test
    public void studentSeesNameSessionsAndRequests() throws Exception {
        MainActivity main = signIn("STUDENT", "70333444", "student-pass");
        waitFor(() -> main.getAdapter().getData().size() == 3 && main.nameTv.getText().length() > 0);
        assertEquals("Karim Saleh", main.nameTv.getText().toString());
        assertEquals("Nadia Haddad", main.getAdapter().getData().get(0).getName());
        assertEquals(View.GONE, main.emptyDataStudent.getVisibility());
        // the sub-profile spinner: hint, the child, the student's own entry
        assertEquals(3, main.profileSpinner.getData().size());
    }

    @Test
    public void tutorSeesStudentsAndPendingRequest() throws Exception {
        MainActivity main = signIn("TEACHER", "70111222", "tutor-pass");
        waitFor(() -> main.getAdapter().getData().size() == 3 && main.nameTv.getText().length() > 0);
        assertEquals("Nadia Haddad", main.nameTv.getText().toString());
        assertEquals("Karim Saleh", main.getAdapter().getData().get(2).getName());
        assertTrue(!main.getAdapter().getData().get(2).IsAccepted());
        assertEquals(View.GONE, main.profileSpinner.getVisibility());
    }

    @Test
    public void noSessionsShowsEmptyState() throws Exception {
        server.store().data().add("Subscriptions", new JsonArray());
        MainActivity main = signIn("STUDENT", "70333444", "student-pass");
        waitFor(() -> main.emptyDataStudent.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.recyclerView.getVisibility());
    }
}
