/*
 * Runs booking flows from the main screen's list against a fresh backend that ScreensSignIn starts
 * and stops around each test. A test signs in as a tutor or a student, waits for the list's three
 * items, taps a row by its index in the adapter's data, and works the screen that opens. Results
 * are checked directly in the backend store's JSON, the same objects the server reads and writes.
 * Some tests change that JSON before signing in, so the app's first load already sees the change.
 */
package net.selnenia.myteacher.mainPage.mainPage;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.next;
import static net.selnenia.myteacher.AppDriver.nextName;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.selnenia.myteacher.AppDriver;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.pushNotifications.NotificationSettingsTest;
import net.selnenia.myteacher.utils.GlobalMethods;
import net.selnenia.myteacher.ScreensSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * From the main screen's list: a tutor approves a pending request; a student cancels their
 * request, cancels a session (refunded on the tutor's earnings), and retries a session's failed payment.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
    /**
     * The pending request's guid; MainScreenTest reuses it for the subscription push.
     */
    static final String REQUEST = "e5f6a7b8-c9d0-4e1f-a2b3-c4d5e6f7a802";
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreensSignIn.startServer();
    }

    @After
    public void stopServer() throws Exception {
        ScreensSignIn.stopServer(server);
    }

    /**
     * Scans the store's Subscriptions in order and returns the stored object itself, so later
     * server changes show through, or null when no guid matches.
     */
    JsonObject subscription(String guid) {
        for (JsonElement e : server.store().data().getAsJsonArray("Subscriptions"))
            if (guid.equals(e.getAsJsonObject().get("SubscriptionGuid").getAsString())) return e.getAsJsonObject();
        return null;
    }

    MainActivity main(String kind, String mobile, String password) throws Exception {
        MainActivity main = (MainActivity) ScreensSignIn.signIn(server, kind, mobile, password);
        // Every test here reads the list only after all three items have loaded.
        waitUntil(() -> main.getAdapter().getData().size() == 3);
        return main;
    }

    /** Taps the list row showing the item at this index of the adapter's data. */
    static void tapItem(MainActivity main, int dataIndex) {
        tapItem(main.recyclerView, dataIndex);
    }

    /** Taps the row of the item at this index of the list's data. */
    public static void tapItem(RecyclerView list, int dataIndex) {
        // data rows are the positions that are neither a date section (-1) nor the footer (-2)
        int position = -1;
        // Trace with view types [-1, 0, 0, -1, 0, -2] and dataIndex 2: positions 1, 2 and 4 are
        // data rows, so seen reaches 2 at position 4. A dataIndex of -1 leaves the loop unrun and
        // position at -1.
        for (int seen = -1; seen < dataIndex; ) if (list.getAdapter().getItemViewType(++position) >= 0) seen++;
        AppDriver.tapRow(list, position);
    }

    /** Opens, from the main screen's list, the review of the request with this guid. */
    public static Activity review(MainActivity main, String subscriptionGuid) throws Exception {
        // Waits until an item with the guid appears, because the list may still be loading when
        // this is called.
        waitUntil(() -> main.getAdapter().getData().stream().anyMatch(item -> subscriptionGuid.equals(item.getSessionGuid())));
        int row = 0;
        while (!subscriptionGuid.equals(main.getAdapter().getData().get(row).getSessionGuid())) row++;
        tapItem(main, row);
        // next returns the activity that the tap started.
        return next(main);
    }

    /**
     * Returns the first item whose kind matches: true finds a session, false finds a subscription
     * request. It fails the test when there is none.
     */
    static int indexOf(MainActivity main, boolean session) {
        for (int i = 0; i < main.getAdapter().getData().size(); i++)
            if (main.getAdapter().getData().get(i).isSessionNotSubscription() == session) return i;
        throw new AssertionError("no such row");
    }

    @Test
    public void tutorApprovesAPendingRequest() throws Exception {
        MainActivity main = main("TEACHER", "70111222", "tutor-pass");
        tapItem(main, indexOf(main, false));
        Activity review = next(main);
        assertEquals(ConfirmRequestActivity.class, review.getClass());
        assertEquals("Karim Saleh", ((TextView) review.findViewById(R.id.name_tv)).getText().toString());
        click(review, R.id.confirm_request);
        // Approval is checked in the store, not in the UI; the review then goes back to the main
        // screen.
        waitUntil(() -> "APPROVED".equals(subscription(REQUEST).get("Status").getAsString()));
        waitUntil(() -> MainActivity.class.getName().equals(nextName(review)));
    }

    @Test
    public void studentCancelsTheirRequest() throws Exception {
        MainActivity main = main("STUDENT", "70333444", "student-pass");
        tapItem(main, indexOf(main, false));
        Activity review = next(main);
        // The student's review hides the approve button, which leaves only the decline action.
        assertEquals(View.GONE, review.findViewById(R.id.confirm_request).getVisibility());
        click(review, R.id.decline_request);
        waitUntil(() -> "CANCELED".equals(subscription(REQUEST).get("Status").getAsString()));
    }

    @Test
    public void studentCancelsASession() throws Exception {
        MainActivity main = main("STUDENT", "70333444", "student-pass");
        // The guid is read before tapping, so it can be searched for in the store afterwards.
        String sessionGuid = main.getAdapter().getData().get(indexOf(main, true)).getSessionGuid();
        tapItem(main, indexOf(main, true));
        Activity details = next(main);
        assertEquals(SessionDetailsActivity.class, details.getClass());
        click(details, R.id.cancel_btn);
        // The cancel button opens a confirmation dialog; its OK button sends the cancellation.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // The session must disappear from its subscription's Sessions; the test checks this by
        // searching that array's JSON text for the guid.
        waitUntil(() -> !subscription("e5f6a7b8-c9d0-4e1f-a2b3-c4d5e6f7a801").getAsJsonArray("Sessions").toString().contains(sessionGuid));
        waitUntil(() -> MainActivity.class.getName().equals(nextName(details)));
        // the tutor's earnings show the paid session's refund under its payment
        Activity earnings = NotificationSettingsTest.openDrawerItem(MainScreenTest.signIn("TEACHER", "70111222", "tutor-pass"), "My earnings");
        // The date is formatted by the app's own helper from the current time, so it matches what
        // the earnings screen renders today.
        String refund = "Cancellation: 40.0 USD, " + GlobalMethods.getFormattedDateFromTimestamp(System.currentTimeMillis()) + " (REFUNDED)";
        waitUntil(() -> AppDriver.shows(TransactionsTest.rows(earnings), refund));
    }

    @Test
    public void aFailedPaymentIsRetriedWithTheSavedCard() throws Exception {
        // The first session of that subscription is marked Failed in the store before sign-in, so
        // the list loads it as failed.
        JsonObject session = subscription("e5f6a7b8-c9d0-4e1f-a2b3-c4d5e6f7a801").getAsJsonArray("Sessions").get(0).getAsJsonObject();
        session.addProperty("TransactionStatus", "Failed");
        JsonObject cards = new JsonObject();
        // A single saved payment method is put under that guid for the retry to use.
        cards.add("3e9b6a74-1c2d-4f5e-8a7b-9c0d1e2f3a02", JsonParser.parseString("[{\"PaymentMethodGuid\":\"pm-1\"}]"));
        server.store().data().add("PaymentMethods", cards);
        MainActivity main = main("STUDENT", "70333444", "student-pass");
        int failed = -1;
        for (int i = 0; i < main.getAdapter().getData().size(); i++)
            if ("Failed".equals(main.getAdapter().getData().get(i).getTransactionStatus())) failed = i;
        tapItem(main, failed);
        Activity details = next(main);
        assertEquals(View.VISIBLE, details.findViewById(R.id.retry_btn).getVisibility());
        click(details, R.id.retry_btn);
        waitUntil(() -> details.findViewById(R.id.retry_btn).getVisibility() == View.GONE);
        // session is the store's own object, so the server's update to PAID shows here without a
        // new lookup.
        assertEquals("PAID", session.get("TransactionStatus").getAsString());
    }

    @Test
    public void aRequestsCalendarShowsItsSessions() throws Exception {
        MainActivity main = main("STUDENT", "70333444", "student-pass");
        tapItem(main, indexOf(main, false));
        Activity review = next(main);
        click(review, R.id.calendar);
        net.selnenia.myteacher.mainPage.CalendarViewActivity calendar = (net.selnenia.myteacher.mainPage.CalendarViewActivity) next(review);
        // The calendar shows one event for each session in the request's Sessions array.
        assertEquals(subscription(REQUEST).getAsJsonArray("Sessions").size(), calendar.getEvents().size());
    }
}
