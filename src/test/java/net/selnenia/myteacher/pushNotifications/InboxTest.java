/*
 * Tests the inbox: listing, reading, deleting and paging of messages sent by a fake push server.
 * Each test starts the backend and a push server, and points the app at the push server through a
 * JVM-wide system property. openInbox signs in, lets the delayed push registration happen, has the
 * server send the given titles to that registration, then opens the inbox from the drawer. row,
 * text and count read the inbox list. The checks compare both the screen and the messages the push
 * server holds. Teardown clears the property and then stops both servers.
 */
package net.selnenia.myteacher.pushNotifications;

import static net.selnenia.myteacher.AppDriver.idle;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import net.selnenia.myteacher.AppDriver;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.mainPage.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import pushserver.PushServer;

/**
 * The inbox, opened from the main screen's drawer once the app's start registered the signed-in
 * user with the push server: the messages that server sent to the registration, read and deleted
 * there.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    /**
     * Backend used for sign-in and the drawer's menu.
     */
    BackendServer server;
    /**
     * Fake push server; its registrations keep the fields, messages and read flags the app sent.
     */
    PushServer push;

    @Before
    public void setUp() throws Exception {
        server = ScreensSignIn.startServer();
        push = new PushServer();
        // Set before the app signs in, so the app's push calls reach this server.
        System.setProperty("myteacher.push_base_url", push.url());
    }

    @After
    public void stopServers() throws Exception {
        // System properties are global to the JVM, so this is cleared or the next test's app would
        // use a stopped server.
        System.clearProperty("myteacher.push_base_url");
        push.stop();
        ScreensSignIn.stopServer(server);
    }

    /**
     * From a fresh install: the language, the user kind and the login screen; the main screen
     * registers the signed-in user with the push server, which sends these messages; the drawer
     * opens the inbox.
     */
    Activity openInbox(String... titles) throws Exception {
        MainActivity main = (MainActivity) AppDriver.signIn(R.id.student_btn, "70333444", "student-pass");
        // the push library registers a second after it is asked to
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Waits for one registration that already carries the signed-in user's guid; messages are
        // only sent once the user is known.
        waitUntil(() -> push.registrations().size() == 1 && !push.registrations().get(0).fields.get("UserGuid").isEmpty());
        // Titles are sent in the order given, each with the body title + ": details". The last one
        // sent is the newest and is listed first.
        for (String title : titles) push.send(push.registrations().get(0), title, title + ": details", null);
        return NotificationSettingsTest.openDrawerItem(main, "Inbox");
    }

    static View row(Activity inbox, int position) {
        // Lays the list out 2000 pixels tall so its rows get view holders.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        RecyclerView list = AppDriver.layOut(inbox.findViewById(R.id.recyclerView), 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int count(Activity inbox) {
        // Counts what the adapter holds, including rows not on screen.
        return ((RecyclerView) inbox.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void sentMessagesAreListedNewestFirstAndATapShowsOneAndReadsIt() throws Exception {
        Activity inbox = openInbox("Session moved", "New tutor nearby");
        // "New tutor nearby" was sent second, so it is newest and sits at row 0. The title counts
        // unread messages: two before any tap.
        waitUntil(() -> count(inbox) == 2 && "Inbox (2 unread)".contentEquals(inbox.getTitle()));
        View newest = row(inbox, 0);
        assertEquals("New tutor nearby", text(newest, R.id.tvTitle));
        assertEquals("Session moved", text(row(inbox, 1), R.id.tvTitle));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), text(newest, R.id.tvDate));
        assertEquals(R.drawable.unread, shadowOf(((ImageView) newest.findViewById(R.id.ivMark)).getDrawable()).getCreatedFromResId());

        // Opening a message shows its body in a dialog and marks it read on the push server.
        // Server messages keep send order, so index 1 is "New tutor nearby". The unread count then
        // drops from 2 to 1.
        newest.findViewById(R.id.background).performClick();
        assertEquals("New tutor nearby: details", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.description));
        waitUntil(() -> push.registrations().get(0).messages.get(1).get("IsRead").getAsBoolean());
        waitUntil(() -> "Inbox (1 unread)".contentEquals(inbox.getTitle()));
        assertEquals(R.drawable.read, shadowOf(((ImageView) row(inbox, 0).findViewById(R.id.ivMark)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aDeletedRowLeavesTheListAndTheServerAndAnEmptyInboxSaysSo() throws Exception {
        Activity inbox = openInbox("Session moved", "New tutor nearby");
        waitUntil(() -> count(inbox) == 2);
        // Deletes the newest row. Both the list and the server keep only "Session moved".
        row(inbox, 0).findViewById(R.id.delete_iv).performClick();
        waitUntil(() -> count(inbox) == 1);
        assertEquals("Session moved", text(row(inbox, 0), R.id.tvTitle));
        assertEquals(1, push.registrations().get(0).messages.size());
        assertEquals("Session moved", push.registrations().get(0).messages.get(0).get("Title").getAsString());
        assertEquals(View.GONE, inbox.findViewById(R.id.empty_data).getVisibility());

        // Runs pending main-looper work from the first deletion before the next tap.
        idle();
        row(inbox, 0).findViewById(R.id.delete_iv).performClick();
        // Deleting the last message swaps the hidden list for the empty-data view.
        waitUntil(() -> inbox.findViewById(R.id.empty_data).getVisibility() == View.VISIBLE);
        assertTrue(push.registrations().get(0).messages.isEmpty());
        assertEquals(View.GONE, inbox.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilAllAreShown() throws Exception {
        String[] titles = new String[25];
        for (int i = 0; i < titles.length; i++) titles[i] = "Message " + i;
        Activity inbox = openInbox(titles);
        // 25 messages were sent, but only 20 are loaded at first, so the rest come as a next page.
        waitUntil(() -> count(inbox) == 20);
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        // Lays the list out first so the scroll below acts on real rows.
        row(inbox, 0);
        // A distance far past the end scrolls to the last row, which triggers loading the next
        // page (20 to 25).
        list.scrollBy(0, 100000);
        waitUntil(() -> count(inbox) == 25);
        list.scrollToPosition(24);
        // With newest first, "Message 24" is at position 0 and "Message 0", the first sent, is at
        // position 24.
        assertEquals("Message 0", text(row(inbox, 24), R.id.tvTitle));
    }
}
