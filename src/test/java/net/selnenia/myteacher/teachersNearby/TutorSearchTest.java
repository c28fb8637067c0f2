/*
 * Robolectric tests of a student's tutor search, run against a BackendServer that is started and
 * signed into afresh before each test and stopped after it. The static search helper drives the
 * main screen to the course drawer, taps the course with the given tag and confirms, returning the
 * screen that then holds the results. calendarOfFirstTutor goes on from there through the first
 * tutor's offer screen to the calendar. The tests check the result rows, the empty state and
 * paging past the first twenty tutors.
 */
package net.selnenia.myteacher.teachersNearby;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.layOut;
import static net.selnenia.myteacher.AppDriver.next;
import static net.selnenia.myteacher.AppDriver.tapRow;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonParser;

import com.welletra.happiestrecyclerview.RecyclerView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.mainPage.mainPage.BookingTest;
import net.selnenia.myteacher.mainPage.mainPage.MainPageItemInterface;
import net.selnenia.myteacher.mainPage.mainPage.SendRequestActivity;
import net.selnenia.myteacher.newCalander.StudentCalendarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.BackendServer;
import backend.Member;

/**
 * A student searches tutors by course against the backend replacement, opens a tutor's offer and
 * goes on to the tutor's calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorSearchTest {
    /**
     * Started afresh for each test and stopped after it; a test that needs other data changes its
     * store before searching.
     */
    BackendServer server;
    Activity main;

    @Before
    public void signIn() throws Exception {
        server = ScreensSignIn.startServer();
        // Signs in as a student by mobile and password; each test's search starts from the main
        // screen this returns.
        main = ScreensSignIn.signIn(server, "STUDENT", "70333444", "student-pass");
    }

    @After
    public void stopServer() throws Exception {
        ScreensSignIn.stopServer(server);
    }

    /** From the signed-in main screen: the search button, the course tapped in the drawer's list, done. */
    public static Activity search(Activity main, String courseTag) throws Exception {
        click(main, R.id.search_btn);
        // The screen the search button opened; it holds both the course drawer and, after
        // confirming, the tutor list.
        Activity nearby = next(main);
        RecyclerView courses = nearby.findViewById(R.id.recyclerView_choices);
        CoursesSearchAdapter catalog = (CoursesSearchAdapter) courses.getAdapter();
        // The catalog fills only after loading, so the scan below waits until it has at least one
        // course.
        waitUntil(() -> catalog.getItemCount() > 0);
        int row = 0;
        while (!courseTag.equals(catalog.getData().get(row).getTag())) row++;
        tapRow(courses, row);
        click(nearby, R.id.done_btn);
        // Returned because the results appear in this same screen rather than in a new activity.
        return nearby;
    }

    @Test
    public void searchByCourseListsTheBackendsTutorsAndLeadsToTheirCalendar() throws Exception {
        Activity nearby = search(main, "MATH");
        RecyclerView list = nearby.findViewById(R.id.recyclerView);
        // Requires at least two tutor rows before the first one is read.
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        MainPageItemInterface row = ((TeacherNearbyAdapter) list.getAdapter()).getData().get(0);
        // Both values come from the server's seeded tutor data; the price reads as amount,
        // currency and a per-hour suffix, e.g. 20USD/h.
        assertEquals("Nadia Haddad", row.getName());
        assertEquals("20USD/h", row.getPrice());

        BookingTest.tapItem(list, 0);
        Activity offer = next(nearby);
        // Tapping a tutor opens the offer screen, which must show that same tutor's name.
        assertEquals(SendRequestActivity.class, offer.getClass());
        assertEquals("Nadia Haddad", ((TextView) offer.findViewById(R.id.name_tv)).getText().toString());
        click(offer, R.id.send_request_btn);
        assertEquals(StudentCalendarActivity.class, next(offer).getClass());
    }

    /** Searches the course and opens the first tutor's calendar through the offer screen. */
    public static StudentCalendarActivity calendarOfFirstTutor(Activity main, String courseTag) throws Exception {
        Activity nearby = search(main, courseTag);
        RecyclerView list = nearby.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        BookingTest.tapItem(list, 0);
        Activity offer = next(nearby);
        click(offer, R.id.send_request_btn);
        // The cast throws ClassCastException if the request button opens any screen other than the
        // student calendar.
        return (StudentCalendarActivity) next(offer);
    }

    @Test
    public void aCourseNoTutorGivesShowsNoData() throws Exception {
        // As the test's name says, no tutor teaches PHYSICS in the server's data.
        Activity nearby = search(main, "PHYSICS");
        TextView noData = nearby.findViewById(R.id.no_data_tv);
        // The test has no assertion; it passes once the empty-state text becomes visible.
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCourseWith23TutorsShowsThemTwentyAPageWithCourseAddressAndRating() throws Exception {
        // Adds a CHEMISTRY course to the server's catalog so that the drawer offers it.
        server.store().data().getAsJsonArray("Catalog").add(JsonParser.parseString("{\"Guid\":\"c-chem\",\"Tag\":\"CHEMISTRY\",\"Names\":{\"en\":\"Chemistry\"}}"));
        // Creates 23 verified tutors, t-0 to t-22, with distinct mobiles 71900 to 719022. Each
        // gets a profile keyed by its Guid that places it in CHEMISTRY, at 1.5 km, with rating
        // 3.5.
        for (int i = 0; i < 23; i++) {
            server.store().members().add(new Member(JsonParser.parseString("{\"Guid\":\"t-" + i + "\",\"ProfileGuid\":\"p-" + i + "\",\"Role\":\"TUTOR\",\"Mobile\":\"7190" + i
                    + "\",\"FirstName\":\"Tutor\",\"LastName\":\"" + i + "\",\"Password\":\"x\",\"Verified\":true}").getAsJsonObject()));
            server.store().data().getAsJsonObject("Profiles").add("t-" + i, JsonParser.parseString("{\"Address\":\"Verdun, Beirut\",\"Distance\":1.5,\"Rating\":3.5,\"Course\":\"CHEMISTRY\"}"));
        }
        // the device is online (the search asks for a next page only then)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity nearby = search(main, "CHEMISTRY");
        RecyclerView list = nearby.findViewById(R.id.recyclerView);
        TeacherNearbyAdapter adapter = (TeacherNearbyAdapter) list.getAdapter();
        // The first page holds 20 of the 23 tutors.
        waitUntil(() -> adapter.getData().size() == 20);
        // Lays the list out so the top rows are bound; findViewHolderForAdapterPosition gives null
        // for a row that has not been laid out.
        layOut(list, 640);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // Category line: the course's English name from the catalog followed by the instructor
        // string.
        assertEquals("Chemistry " + nearby.getString(R.string.instructor), ((TextView) row.findViewById(R.id.category_tv)).getText().toString());
        // Address line: the profile address, a comma, the distance and the km-away string.
        assertEquals("Verdun, Beirut, 1.5 " + nearby.getString(R.string.km_away), ((TextView) row.findViewById(R.id.address_tv)).getText().toString());
        assertEquals(3.5f, ((RatingBar) row.findViewById(R.id.rating_bar)).getRating(), 0);
        // Scrolling far past the end asks for the next page, which adds the last 3 tutors for 20 +
        // 3 = 23.
        list.scrollBy(0, 100000);
        waitUntil(() -> adapter.getData().size() == 23);
    }
}
