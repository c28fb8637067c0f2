package net.selnenia.myteacher.teachersNearby;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.next;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.welletra.happiestrecyclerview.RecyclerView;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.mainPage.mainPage.MainPageCoursesInterface;
import net.selnenia.myteacher.mainPage.mainPage.MainPageItemInterface;
import net.selnenia.myteacher.mainPage.mainPage.SendRequestActivity;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetCatalog;
import net.selnenia.myteacher.newCalander.StudentCalendarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A student searches tutors by course against the backend replacement, opens a tutor's offer and
 * goes on to the tutor's calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorSearchTest {
    BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = ScreensSignIn.startServer();
        ScreensSignIn.signIn(server, "STUDENT", "70333444", "student-pass", "Karim Saleh");
    }

    @After
    public void stopServer() throws Exception {
        ScreensSignIn.stopServer(server);
    }

    public static Activity search(String courseTag) {
        GetCatalog course = new GetCatalog();
        course.setTag(courseTag);
        course.setSelected(true);
        ArrayList<MainPageCoursesInterface> courses = new ArrayList<>();
        courses.add(course);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TeachersNearbyActivity.launch(host, courses, null);
        Intent intent = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(TeachersNearbyActivity.class, intent).setup().get();
    }

    @Test
    public void searchByCourseListsTheBackendsTutorsAndLeadsToTheirCalendar() throws Exception {
        Activity nearby = search("MATH");
        RecyclerView list = nearby.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        MainPageItemInterface row = ((TeacherNearbyAdapter) list.getAdapter()).getData().get(0);
        assertEquals("Nadia Haddad", row.getName());
        assertEquals("20USD/h", row.getPrice());

        ((TeachersNearbyActivity) nearby).onItemClick(list, 0);
        Activity offer = next(nearby);
        assertEquals(SendRequestActivity.class, offer.getClass());
        assertEquals("Nadia Haddad", ((TextView) offer.findViewById(R.id.name_tv)).getText().toString());
        click(offer, R.id.send_request_btn);
        assertEquals(StudentCalendarActivity.class, next(offer).getClass());
    }

    /** Searches the course and opens the first tutor's calendar through the offer screen. */
    public static StudentCalendarActivity calendarOfFirstTutor(String courseTag) throws Exception {
        Activity nearby = search(courseTag);
        RecyclerView list = nearby.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        ((TeachersNearbyActivity) nearby).onItemClick(list, 0);
        Activity offer = next(nearby);
        click(offer, R.id.send_request_btn);
        return (StudentCalendarActivity) next(offer);
    }

    @Test
    public void aCourseNoTutorGivesShowsNoData() throws Exception {
        Activity nearby = search("PHYSICS");
        TextView noData = nearby.findViewById(R.id.no_data_tv);
        waitUntil(() -> noData.getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void theMainScreensSearchOpensTheTutorSearch() throws Exception {
        net.selnenia.myteacher.mainPage.mainPage.MainActivity main = Robolectric.buildActivity(net.selnenia.myteacher.mainPage.mainPage.MainActivity.class).setup().get();
        click(main, R.id.search_btn);
        assertEquals(TeachersNearbyActivity.class, next(main).getClass());
    }
}
