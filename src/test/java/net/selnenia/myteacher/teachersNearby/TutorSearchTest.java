package net.selnenia.myteacher.teachersNearby;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.next;
import static net.selnenia.myteacher.AppDriver.tapRow;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonParser;

import com.welletra.happiestrecyclerview.RecyclerView;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.mainPage.mainPage.MainPageCoursesInterface;
import net.selnenia.myteacher.mainPage.mainPage.MainActivity;
import net.selnenia.myteacher.mainPage.mainPage.MainPageItemInterface;
import net.selnenia.myteacher.mainPage.mainPage.MainScreenTest;
import net.selnenia.myteacher.mainPage.mainPage.SendRequestActivity;
import net.selnenia.myteacher.mainPage.mainPage.ServerModel.GetCatalog;
import net.selnenia.myteacher.newCalander.StudentCalendarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = ScreensSignIn.startServer();
        ScreensSignIn.signIn(server, "STUDENT", "70333444", "student-pass");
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
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCourseWith23TutorsShowsThemTwentyAPageWithCourseAddressAndRating() throws Exception {
        server.store().data().getAsJsonArray("Catalog").add(JsonParser.parseString("{\"Guid\":\"c-chem\",\"Tag\":\"CHEMISTRY\",\"Names\":{\"en\":\"Chemistry\"}}"));
        for (int i = 0; i < 23; i++) {
            server.store().members().add(new Member(JsonParser.parseString("{\"Guid\":\"t-" + i + "\",\"ProfileGuid\":\"p-" + i + "\",\"Role\":\"TUTOR\",\"Mobile\":\"7190" + i
                    + "\",\"FirstName\":\"Tutor\",\"LastName\":\"" + i + "\",\"Password\":\"x\",\"Verified\":true}").getAsJsonObject()));
            server.store().data().getAsJsonObject("Profiles").add("t-" + i, JsonParser.parseString("{\"Address\":\"Verdun, Beirut\",\"Distance\":1.5,\"Rating\":3.5,\"Course\":\"CHEMISTRY\"}"));
        }
        // the device is online (the search asks for a next page only then)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity main = MainScreenTest.signIn("STUDENT", "70333444", "student-pass");
        click(main, R.id.search_btn);
        Activity nearby = next(main);
        RecyclerView courses = nearby.findViewById(R.id.recyclerView_choices);
        waitUntil(() -> courses.getAdapter().getItemCount() > 2);
        tapRow(courses, 2);
        click(nearby, R.id.done_btn);
        RecyclerView list = nearby.findViewById(R.id.recyclerView);
        TeacherNearbyAdapter adapter = (TeacherNearbyAdapter) list.getAdapter();
        waitUntil(() -> adapter.getData().size() == 20);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 640);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Chemistry " + nearby.getString(R.string.instructor), ((TextView) row.findViewById(R.id.category_tv)).getText().toString());
        assertEquals("Verdun, Beirut, 1.5 " + nearby.getString(R.string.km_away), ((TextView) row.findViewById(R.id.address_tv)).getText().toString());
        assertEquals(3.5f, ((RatingBar) row.findViewById(R.id.rating_bar)).getRating(), 0);
        list.scrollBy(0, 100000);
        waitUntil(() -> adapter.getData().size() == 23);
    }
}
