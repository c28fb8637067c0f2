/*
 * Tests the student's booking flow against an in-process BackendServer. Before each test the
 * server is started, the student signs in, and the store gets a schedule for the tutor that starts
 * tomorrow with two half-hour sessions from 10:00, plus an empty PaymentMethods map. Tests open
 * the first MATH tutor's calendar, pick cells by calling onEmptyViewClicked, save, and confirm.
 * The size of the Subscriptions array is recorded first, so the new request is the element at that
 * old size. Dialogs are reached through Robolectric's ShadowDialog. Other cases cover the tutor's
 * minimum duration, a weekly repeat, paging weeks across a new year, and the tutor's review of a
 * multi-week request.
 */
package net.selnenia.myteacher.newCalander;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.idle;
import static net.selnenia.myteacher.AppDriver.next;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Calendar;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;
import net.selnenia.myteacher.mainPage.CalendarViewActivity;
import net.selnenia.myteacher.mainPage.mainPage.BookingTest;
import net.selnenia.myteacher.mainPage.mainPage.MainActivity;
import net.selnenia.myteacher.mainPage.mainPage.MainScreenTest;
import net.selnenia.myteacher.payment.PaymentActivity;
import net.selnenia.myteacher.teachersNearby.TutorSearchTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * A student picks half-hour cells in a tutor's schedule and subscribes: with a saved card the
 * backend holds a pending request for those sessions; without one the app offers to add a card.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {
    /**
     * Key of the tutor's entry in the store's Schedules map.
     */
    static final String TUTOR = "8a1f3c52-0b6e-4d7a-9c1e-2f4b5d6e7a01";
    /**
     * Key of the student's entry in the store's PaymentMethods map.
     */
    static final String STUDENT = "3e9b6a74-1c2d-4f5e-8a7b-9c0d1e2f3a02";
    BackendServer server;
    Activity main;
    /**
     * Epoch milliseconds of 10:00 local time tomorrow, the start of the first seeded session;
     * tests derive their other dates from it.
     */
    long ten;

    @Before
    public void setUp() throws Exception {
        server = ScreensSignIn.startServer();
        main = ScreensSignIn.signIn(server, "STUDENT", "70333444", "student-pass");
        // the tutor's schedule: tomorrow 10:00 to 11:00 in two half-hour sessions
        Calendar day = Calendar.getInstance();
        // Moved to tomorrow and cleared down to the millisecond to get midnight, so all times
        // below are exact offsets from it.
        day.add(Calendar.DATE, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // 10 * 3,600,000 ms is ten hours after midnight.
        ten = day.getTimeInMillis() + 10 * 3600000L;
        // The schedule runs from tomorrow's midnight for 13 days. 28800000 and 72000000 ms are 8
        // and 20 hours, and MinDuration 3600000 is one hour, twice a single session's 1800000. The
        // two sessions cover ten to ten+1800000 and ten+1800000 to ten+3600000.
        JsonObject schedule = JsonParser.parseString("{\"StartDate\":" + day.getTimeInMillis() + ",\"EndDate\":" + (day.getTimeInMillis() + 13 * 86400000L)
                + ",\"StartTime\":28800000,\"EndTime\":72000000,\"MinDuration\":3600000,\"MaxDuration\":7200000,\"Session\":["
                + "{\"SessionGuid\":\"s-1000\",\"FromDate\":" + ten + ",\"ToDate\":" + (ten + 1800000) + "},"
                + "{\"SessionGuid\":\"s-1030\",\"FromDate\":" + (ten + 1800000) + ",\"ToDate\":" + (ten + 3600000) + "}]}").getAsJsonObject();
        JsonObject schedules = new JsonObject();
        schedules.add(TUTOR, schedule);
        server.store().data().add("Schedules", schedules);
        // An empty map, so the student has no saved card unless a test adds one under STUDENT.
        server.store().data().add("PaymentMethods", new JsonObject());
    }

    @After
    public void stopServer() throws Exception {
        ScreensSignIn.stopServer(server);
    }

    /** Taps both available cells as the week view reports them, then saves the choice. */
    static void pickBothCellsAndSave(StudentCalendarActivity calendar) {
        pickCells(calendar, 2);
        click(calendar, R.id.save_btn);
    }

    /** Taps the first count available cells as the week view reports them. */
    static void pickCells(StudentCalendarActivity calendar, int count) {
        // subList throws if the week view reports fewer than count available cells.
        WeekView week = calendar.findViewById(R.id.weekView);
        for (WeekViewEvent slot : week.getAvailableDates().subList(0, count)) {
            // A new event with cloned times, so the activity does not share Calendar objects with
            // the week view's list of available cells.
            WeekViewEvent cell = new WeekViewEvent();
            cell.setGuid(slot.getGuid());
            cell.setStartTime((Calendar) slot.getStartTime().clone());
            cell.setEndTime((Calendar) slot.getEndTime().clone());
            // Called directly in place of a touch on the week view, with the cell's start time as
            // the tapped time.
            calendar.onEmptyViewClicked((Calendar) slot.getStartTime().clone(), cell);
        }
    }

    static void ok(Dialog dialog) {
        dialog.findViewById(R.id.ok_btn).performClick();
        // Runs idle after the click, before callers check what the OK led to.
        idle();
    }

    @Test
    public void withACardTheBackendHoldsAPendingRequestForThePickedSessions() throws Exception {
        JsonArray cards = JsonParser.parseString("[{\"PaymentMethodGuid\":\"pm-1\",\"CardHolderName\":\"Karim Saleh\",\"CardNumber\":\"**** 4242\"}]").getAsJsonArray();
        server.store().data().getAsJsonObject("PaymentMethods").add(STUDENT, cards);
        // Size before confirming; the new request is appended and will sit at this index.
        int before = server.store().data().getAsJsonArray("Subscriptions").size();
        StudentCalendarActivity calendar = TutorSearchTest.calendarOfFirstTutor(main, "MATH");
        pickBothCellsAndSave(calendar);
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.second_layout).getVisibility());
        // Two half-hour cells make 1.0 hour.
        assertEquals("1.0 " + calendar.getString(R.string.hours), ((TextView) calendar.findViewById(R.id.hours_count_tv)).getText().toString());
        // The expected price shown for one hour, written without a space before the currency.
        assertEquals("20.0USD", ((TextView) calendar.findViewById(R.id.amount_tv)).getText().toString());

        click(calendar, R.id.confirm_request);
        // The request reaches the server asynchronously, so the test waits for the array to grow
        // by one.
        waitUntil(() -> server.store().data().getAsJsonArray("Subscriptions").size() == before + 1);
        JsonObject request = server.store().data().getAsJsonArray("Subscriptions").get(before).getAsJsonObject();
        assertEquals("PENDING", request.get("Status").getAsString());
        assertEquals(STUDENT, request.get("StudentGuid").getAsString());
        JsonArray sessions = request.getAsJsonArray("Sessions");
        // Sessions keep the order in which the cells were picked.
        assertEquals("s-1000", sessions.get(0).getAsJsonObject().get("SessionGuid").getAsString());
        assertEquals("s-1030", sessions.get(1).getAsJsonObject().get("SessionGuid").getAsString());
        // Waits for a showing dialog that has an OK button, so an earlier dialog being the latest
        // one is not mistaken for the result.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn) != null);
        ok(ShadowDialog.getLatestDialog());
        // After OK, the calendar is expected to start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutACardTheAppOffersToAddOne() throws Exception {
        StudentCalendarActivity calendar = TutorSearchTest.calendarOfFirstTutor(main, "MATH");
        pickBothCellsAndSave(calendar);
        // With no card stored for the student, confirming leads to a dialog instead of a request.
        click(calendar, R.id.confirm_request);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn) != null);
        ok(ShadowDialog.getLatestDialog());
        // Its OK is expected to start PaymentActivity so a card can be added.
        assertEquals(PaymentActivity.class.getName(), shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSingleHalfHourIsBelowTheTutorsMinimum() throws Exception {
        StudentCalendarActivity calendar = TutorSearchTest.calendarOfFirstTutor(main, "MATH");
        WeekView week = calendar.findViewById(R.id.weekView);
        WeekViewEvent slot = week.getAvailableDates().get(0);
        // Passes the week view's own slot and picks only one cell: half an hour is under the
        // one-hour MinDuration.
        calendar.onEmptyViewClicked((Calendar) slot.getStartTime().clone(), slot);
        click(calendar, R.id.save_btn);
        // The summary layout stays hidden and a dialog is shown instead.
        assertEquals(View.GONE, calendar.findViewById(R.id.second_layout).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aWeeklyRepeatEndingWithinTheFirstWeekKeepsThePickedCells() throws Exception {
        StudentCalendarActivity calendar = TutorSearchTest.calendarOfFirstTutor(main, "MATH");
        pickCells(calendar, 2);
        // Ticking the repeat box first shows a dialog; after its OK the date picker is the latest
        // dialog.
        click(calendar, R.id.check_box);
        ok(ShadowDialog.getLatestDialog());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar end = Calendar.getInstance();
        // The repeat ends three days after the first session, inside its first week, so no
        // repeated cells are added and the total stays 1.0 hour.
        end.setTimeInMillis(ten);
        end.add(Calendar.DATE, 3);
        picker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(calendar, R.id.save_btn);
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.second_layout).getVisibility());
        assertEquals("1.0 " + calendar.getString(R.string.hours), ((TextView) calendar.findViewById(R.id.hours_count_tv)).getText().toString());
    }

    @Test
    public void nextGoesWeekByWeekOverTheNewYearUpToTheEndDate() throws Exception {
        // the tutor's schedule runs from 20 December to 10 January
        Calendar start = Calendar.getInstance();
        // set(year, month, day, hour, minute, second) leaves the milliseconds as they were, which
        // is why they are cleared on the next line.
        start.set(start.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 20, 0, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        // 21 days after 20 December is 10 January of the following year.
        end.add(Calendar.DATE, 21);
        JsonObject schedule = server.store().data().getAsJsonObject("Schedules").getAsJsonObject(TUTOR);
        schedule.addProperty("StartDate", start.getTimeInMillis());
        schedule.addProperty("EndDate", end.getTimeInMillis());
        StudentCalendarActivity calendar = TutorSearchTest.calendarOfFirstTutor(main, "MATH");
        WeekView week = calendar.findViewById(R.id.weekView);
        // Each click is checked against the start plus these days: the first two clicks move a
        // full week, across the new year. The third moves only one day, to day 15, so the seven
        // visible days end on day 21, the end date.
        for (int days : new int[]{7, 14, 15}) {
            click(calendar, R.id.next_btn);
            Calendar first = (Calendar) start.clone();
            first.add(Calendar.DATE, days);
            assertEquals(first.getTimeInMillis(), week.getFirstVisibleDay().getTimeInMillis());
            // The next button is visible while later days remain and is expected to be hidden once
            // the end date is in view.
            assertEquals(days < 15 ? View.VISIBLE : View.GONE, calendar.findViewById(R.id.next_btn).getVisibility());
        }
    }

    @Test
    public void weeklyHoursForTwoWeeksMakeOneRequestWithAllSessionsWhichTheTutorReviews() throws Exception {
        // the tutor is free at the same hours a week later too
        JsonObject schedule = server.store().data().getAsJsonObject("Schedules").getAsJsonObject(TUTOR);
        // Extends the schedule to 15 days so that a second week's sessions fall inside it.
        schedule.addProperty("EndDate", schedule.get("StartDate").getAsLong() + 15 * 86400000L);
        Calendar week = Calendar.getInstance();
        week.setTimeInMillis(ten);
        week.add(Calendar.DATE, 7);
        // Steps from ten plus seven days in 1800000 ms steps while under one hour, adding two
        // half-hour sessions with guids built from their start times.
        for (long from = week.getTimeInMillis(); from < week.getTimeInMillis() + 3600000; from += 1800000)
            schedule.getAsJsonArray("Session").add(JsonParser.parseString("{\"SessionGuid\":\"w-" + from + "\",\"FromDate\":" + from + ",\"ToDate\":" + (from + 1800000) + "}"));
        server.store().data().getAsJsonObject("PaymentMethods").add(STUDENT, JsonParser.parseString("[{\"PaymentMethodGuid\":\"pm-1\"}]"));
        int before = server.store().data().getAsJsonArray("Subscriptions").size();
        StudentCalendarActivity calendar = TutorSearchTest.calendarOfFirstTutor(main, "MATH");
        pickCells(calendar, 2);
        click(calendar, R.id.check_box);
        ok(ShadowDialog.getLatestDialog());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Now ten plus 14 days, used as the repeat's end date, so the repeat covers two weeks.
        week.add(Calendar.DATE, 7);
        picker.updateDate(week.get(Calendar.YEAR), week.get(Calendar.MONTH), week.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(calendar, R.id.save_btn);
        click(calendar, R.id.confirm_request);
        waitUntil(() -> server.store().data().getAsJsonArray("Subscriptions").size() == before + 1);
        JsonObject request = server.store().data().getAsJsonArray("Subscriptions").get(before).getAsJsonObject();
        assertEquals("PENDING", request.get("Status").getAsString());
        // Two picked cells repeated over two weeks give four sessions in one request.
        assertEquals(4, request.getAsJsonArray("Sessions").size());

        // Signs in as the tutor and opens this request by its guid for review.
        Activity review = BookingTest.review(MainScreenTest.signIn("TEACHER", "70111222", "tutor-pass"), request.get("SubscriptionGuid").getAsString());
        click(review, R.id.calendar);
        // The review's calendar is expected to show all four sessions as events.
        assertEquals(4, ((CalendarViewActivity) next(review)).getEvents().size());
    }
}
