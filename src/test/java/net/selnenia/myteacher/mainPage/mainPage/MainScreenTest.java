/*
 * Signs in through the login screen against a backend replacement and checks what the main screen
 * shows: the user's name, their sessions and requests or the empty state, and where push
 * notifications lead when tapped. Before each test it sets a device ANDROID_ID, starts a new
 * BackendServer, points the app's URL system properties at it while saving the old values, and
 * hosts the chat service. After each test the old values come back and the server stops. waitFor
 * drives the main looper while it polls a condition, so callbacks posted by background work can
 * run.
 */
package net.selnenia.myteacher.mainPage.mainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import net.selnenia.myteacher.AppDriver;
import net.selnenia.myteacher.ChatServer;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.chat.ChatActivity;
import net.selnenia.myteacher.dialogs.InformDialog;
import net.selnenia.myteacher.pushNotificationImplementation.PushUtility;
import net.selnenia.myteacher.utils.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen after a sign-in on the login screen, against the backend replacement: the
 * user's name and their sessions and subscriptions, or the empty state; and a push message's
 * notification, which opens it with the message's data.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    BackendServer server;
    /**
     * The properties' values from before this test, null when they were unset.
     */
    String baseUrl, pushBaseUrl;

    @Before
    public void startServer() throws Exception {
        // a device has an ANDROID_ID; the app sends it with every call
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1a7c0d9b3f2468");
        server = new BackendServer();
        // setProperty returns the earlier value, which stopServer puts back.
        baseUrl = System.setProperty("myteacher.base_url", server.url());
        // no push server: the push library's calls are refused at once
        pushBaseUrl = System.setProperty("myteacher.push_base_url", "http://127.0.0.1:9/api/v1/");
        // the signed-in main screen binds the chat service
        ChatServer.hostChatService();
    }

    @After
    public void stopServer() {
        // other test classes may hold servers of their own
        restore("myteacher.base_url", baseUrl);
        restore("myteacher.push_base_url", pushBaseUrl);
        server.stop();
    }

    static void restore(String property, String value) {
        // A null earlier value means the property was unset; System.setProperty rejects a null
        // value, so the property is cleared instead.
        if (value == null) System.clearProperty(property);
        else System.setProperty(property, value);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round runs the main looper's pending work and then sleeps 10 ms; after 500 rounds
        // (about 5 seconds) the final assertion checks one last time.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Signs in from the app's start as the given kind of user and returns the main screen it opens. */
    public static MainActivity signIn(String kind, String mobile, String password) throws Exception {
        // Any kind other than "STUDENT" taps the teacher button.
        return (MainActivity) AppDriver.signIn("STUDENT".equals(kind) ? R.id.student_btn : R.id.teacher_btn, mobile, password);
    }

    @Test
    public void studentSeesNameSessionsAndRequests() throws Exception {
        MainActivity main = signIn("STUDENT", "70333444", "student-pass");
        // Waits until both the list and the name are filled before reading either one.
        waitFor(() -> main.getAdapter().getData().size() == 3 && main.nameTv.getText().length() > 0);
        assertEquals("Karim Saleh", main.nameTv.getText().toString());
        assertEquals("Nadia Haddad", main.getAdapter().getData().get(0).getName());
        // A delta of 0 requires the rating to be exactly 4.5.
        assertEquals(4.5f, main.getAdapter().getData().get(0).getRatingValue(), 0);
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
        // The third item is the request that has not been accepted yet.
        assertTrue(!main.getAdapter().getData().get(2).IsAccepted());
        assertEquals(View.GONE, main.profileSpinner.getVisibility());
        // the course the tutor gives, which the tutor's calendar schedules
        assertEquals("d0e1f2a3-b4c5-4d6e-8f70-81a2b3c4d501", main.getSharedPreference().getString(Config.PREF_KEY_COURSE_GIVEN_BY_TUTOR));
    }

    @Test
    public void noSessionsShowsEmptyState() throws Exception {
        // JsonObject.add replaces the existing Subscriptions with an empty array before the app
        // loads it.
        server.store().data().add("Subscriptions", new JsonArray());
        MainActivity main = signIn("STUDENT", "70333444", "student-pass");
        waitFor(() -> main.emptyDataStudent.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.recyclerView.getVisibility());
    }

    @Test
    public void pushMessageNotificationOpensMainScreenWithItsData() throws Exception {
        // Signs in so the session exists, then closes the main screen before the push arrives.
        signIn("STUDENT", "70333444", "student-pass").finish();
        // Arguments are title, body, type and value; the type and value come back as the intent's
        // "Type" and "Value" extras.
        AppDriver.push("Exam week", "Book your revision sessions early", "1", "EXAMS");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        waitFor(() -> shadowOf(notifications).size() == 1);
        // The notification's PendingIntent is unwrapped to the Intent it would start.
        Intent opened = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("Type"));
        assertEquals("EXAMS", opened.getStringExtra("Value"));
        assertEquals("Exam week", opened.getStringExtra("title"));
        Robolectric.buildActivity(MainActivity.class, opened).setup();
        InformDialog dialog = (InformDialog) ShadowDialog.getLatestDialog();
        // The dialog's text is the title and the body with a blank line between them.
        assertEquals("Exam week\n\nBook your revision sessions early", ((TextView) dialog.findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void subscriptionNotificationOpensTheRequestsReview() throws Exception {
        signIn("TEACHER", "70111222", "tutor-pass").finish();
        // A push of type SUBSCRIPTION that carries the request's guid leads to that request's
        // review.
        AppDriver.push("New request", "Karim Saleh asks for sessions", "SUBSCRIPTION", BookingTest.REQUEST);
        waitFor(() -> shadowOf(ChatServer.notifications()).size() == 1);
        Activity review = ChatServer.tap(shadowOf(ChatServer.notifications()).getAllNotifications().get(0));
        assertEquals(ConfirmRequestActivity.class, review.getClass());
        // contentEquals compares the TextView's CharSequence without turning it into a String.
        waitFor(() -> "Karim Saleh".contentEquals(((TextView) review.findViewById(R.id.name_tv)).getText()));
    }

    @Test
    public void chatNotificationOpensTheMainScreenWhichOpensTheChat() throws Exception {
        signIn("STUDENT", "70333444", "student-pass").finish();
        PushUtility.sendInternalPush(RuntimeEnvironment.getApplication(), "8a1f3c52", "teacher@localhost", "Nadia Haddad", "", "See you Monday", false, "", 0);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Same tag and id as the chat notification in ChatTest.
        Intent opened = shadowOf(shadowOf(notifications).getNotification("chat", 70752749).contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        // Started with the notification's intent, the main screen forwards to the chat for the
        // sender's JID.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("teacher@localhost", chat.getStringExtra(ChatActivity.EXTRA_JID));
    }
}
