/*
 * Drives the app's transactions screens against an in-process BackendServer, which is started
 * before each test and stopped after it. Each test first edits the server's JSON store, then signs
 * in, so the screens load the changed data. The student test marks one session's payment failed
 * and checks the unpaid total on "My payments". It then retries that payment from the session's
 * details and reopens the screen to see it paid. The tutor test works out the expected totals from
 * the same store the server answers from, compares them with the "My earnings" texts, and then
 * opens one payment's details.
 */
package net.selnenia.myteacher.mainPage.mainPage;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.layOut;
import static net.selnenia.myteacher.AppDriver.next;
import static net.selnenia.myteacher.AppDriver.shows;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welletra.happiestrecyclerview.RecyclerView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.mainPage.transactions.TransactionDetailsActivity;
import net.selnenia.myteacher.pushNotifications.NotificationSettingsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The drawer's TRANSACTIONS after a sign-in on the login screen: the student's payments with the
 * unpaid amount of a failed one until it is retried; the tutor's summary, payments and a
 * payment's details.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {
    /**
     * Set in setUp for each test; its store is read and edited directly to arrange data and to
     * work out the expected values.
     */
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreensSignIn.startServer();
    }

    @After
    public void stopServer() {
        ScreensSignIn.stopServer(server);
    }

    /** The transactions list, laid out at a phone's size so each row has its view. */
    static RecyclerView rows(Activity transactions) {
        // Called again before each lookup instead of keeping one result, so each check sees rows
        // laid out for the data present at that moment.
        return layOut(transactions.findViewById(R.id.recyclerView), 4000);
    }

    @Test
    public void studentSeesTheUnpaidAmountOfAFailedPaymentUntilItIsRetried() throws Exception {
        // The first subscription in the store; its first session becomes the one whose payment
        // failed.
        JsonObject subscription = server.store().data().getAsJsonArray("Subscriptions").get(0).getAsJsonObject();
        subscription.getAsJsonArray("Sessions").get(0).getAsJsonObject().addProperty("TransactionStatus", "Failed");
        // A PaymentMethods map keyed by the same guid SubscribeTest uses for the student, holding
        // one saved card; add replaces any PaymentMethods entry already in the store.
        JsonObject cards = new JsonObject();
        cards.add("3e9b6a74-1c2d-4f5e-8a7b-9c0d1e2f3a02", JsonParser.parseString("[{\"PaymentMethodGuid\":\"pm-1\"}]"));
        server.store().data().add("PaymentMethods", cards);
        MainActivity main = MainScreenTest.signIn("STUDENT", "70333444", "student-pass");
        // The main list must hold its three items before the drawer is opened or a row is tapped
        // by index below.
        waitUntil(() -> main.getAdapter().getData().size() == 3);

        Activity transactions = NotificationSettingsTest.openDrawerItem(main, "My payments");
        // The list fills asynchronously, so the checks below wait for a row showing the subject.
        waitUntil(() -> shows(rows(transactions), "Mathematics"));
        // the two sessions' payments (2 hours at 20 USD each), the failed one unpaid
        ViewGroup payments = rows(transactions).findViewById(R.id.children_layout);
        assertEquals(2, payments.getChildCount());
        assertTrue(shows(payments, "40.0 USD"));
        assertTrue(shows(payments, "FAILED"));
        // Nothing is paid yet because the one session that is not failed is still counted as
        // unpaid here.
        assertTrue(shows(rows(transactions), "Paid: 0.0 USD"));
        assertEquals("Unpaid: 40.0 USD", ((TextView) rows(transactions).findViewById(R.id.unpaid_tv)).getText().toString());
        assertEquals(View.VISIBLE, rows(transactions).findViewById(R.id.unpaid_tv).getVisibility());
        // Closed so that the retry runs from the main screen and the screen is later reopened with
        // fresh data.
        transactions.finish();

        // Scans the main list for a row whose status is Failed and keeps the last match; failed
        // stays -1 if no row matches.
        int failed = -1;
        for (int i = 0; i < main.getAdapter().getData().size(); i++)
            if ("Failed".equals(main.getAdapter().getData().get(i).getTransactionStatus())) failed = i;
        BookingTest.tapItem(main, failed);
        // next returns the activity started by the tap, here the session's details.
        Activity details = next(main);
        click(details, R.id.retry_btn);
        // The retry button disappearing is the sign that the retry has finished.
        waitUntil(() -> details.findViewById(R.id.retry_btn).getVisibility() == View.GONE);
        details.finish();

        // A new screen is opened so that the totals are fetched again after the retry.
        Activity again = NotificationSettingsTest.openDrawerItem(main, "My payments");
        // 40.0 USD is now paid, the whole of the former unpaid amount, so the unpaid line is
        // hidden.
        waitUntil(() -> shows(rows(again), "Paid: 40.0 USD"));
        assertEquals(View.GONE, rows(again).findViewById(R.id.unpaid_tv).getVisibility());
    }

    @Test
    public void tutorSeesTheSummaryOfTheirSessionsAndAPaymentsDetails() throws Exception {
        // No store edits are made first, so the expectations come from the server's data as it is.
        MainActivity main = MainScreenTest.signIn("TEACHER", "70111222", "tutor-pass");
        // what the approved sessions add up to, paid and not yet paid
        double settled = 0, pending = 0, settledHours = 0, pendingHours = 0;
        for (JsonElement e : server.store().data().getAsJsonArray("Subscriptions")) {
            JsonObject s = e.getAsJsonObject();
            // Only approved subscriptions count toward the totals; any other status is skipped
            // whole.
            if (!"APPROVED".equals(s.get("Status").getAsString())) continue;
            for (JsonElement se : s.getAsJsonArray("Sessions")) {
                JsonObject session = se.getAsJsonObject();
                // Session times are epoch milliseconds, so a session from 10:00 to 11:00 gives
                // 3,600,000 / 3,600,000 = 1.0 hour.
                double hours = (session.get("ToDate").getAsLong() - session.get("FromDate").getAsLong()) / 3_600_000d;
                // Only "Committed" counts as paid; every other status, Failed included, is added
                // to the pending sums.
                boolean paid = "Committed".equals(session.get("TransactionStatus").getAsString());
                if (paid) settledHours += hours;
                else pendingHours += hours;
                // Amount is hours times the subscription's hourly Price, e.g. 2.0 hours at 20
                // gives 40.0.
                if (paid) settled += hours * s.get("Price").getAsInt();
                else pending += hours * s.get("Price").getAsInt();
            }
        }
        Activity transactions = NotificationSettingsTest.openDrawerItem(main, "My earnings");
        // String concatenation of a double gives the form the screen is expected to show, such as
        // "40.0 USD".
        String settledText = settled + " USD";
        // Waiting on the settled text covers the asynchronous load; the other three fields are
        // filled by then and are checked without waiting.
        waitUntil(() -> settledText.contentEquals(((TextView) transactions.findViewById(R.id.settled_amount_tv)).getText()));
        assertEquals(pending + " USD", ((TextView) transactions.findViewById(R.id.pending_amount_tv)).getText().toString());
        assertEquals(settledHours + " hours", ((TextView) transactions.findViewById(R.id.settled_hours_tv)).getText().toString());
        assertEquals(pendingHours + " hours", ((TextView) transactions.findViewById(R.id.pending_hours_tv)).getText().toString());

        RecyclerView list = transactions.findViewById(R.id.recyclerView);
        // The list is expected to hold four adapter items once loaded, among them the pending
        // header and one payment row.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(shows(rows(transactions), "Pending payments"));
        // The payment row shows the student's name as stored on the server.
        assertTrue(shows(rows(transactions), "Karim Saleh"));
        // the settled payment, after the pending one
        BookingTest.tapItem(list, 1);
        Activity details = next(transactions);
        // Tapping a payment must open TransactionDetailsActivity and not some other screen.
        assertEquals(TransactionDetailsActivity.class, details.getClass());
        ViewGroup parts = details.findViewById(R.id.details_layout);
        // The details layout fills asynchronously and is expected to hold one part for this
        // payment.
        waitUntil(() -> parts.getChildCount() == 1);
        assertTrue(shows(parts, "SETTLED"));
        // The settled payment's amount is expected to equal the summary's settled total.
        assertTrue(shows(parts, settledText));
    }
}
