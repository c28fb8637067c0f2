/*
 * Checks that a tutor's tapped calendar cells are saved as their schedule in the backend. Each
 * test starts the backend with an empty Schedules object and signs in as the tutor. It opens the
 * calendar, taps empty cells through the activity's own click callback, and saves. It then reads
 * the sessions stored under the tutor's guid, or checks the error shown instead. All times are
 * tomorrow, so the tapped cells lie in the future.
 */
package net.selnenia.myteacher.sectionCalendar;

import static net.selnenia.myteacher.AppDriver.click;
import static net.selnenia.myteacher.AppDriver.idle;
import static net.selnenia.myteacher.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.alamkanak.weekview.WeekView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.ScreensSignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * A tutor opens the calendar on the schedule the backend holds, taps half-hour cells and saves
 * them as the new schedule.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorScheduleTest {
    /**
     * Key the saved schedule is read under; it must be the guid of the tutor signed in as
     * 70111222.
     */
    static final String TUTOR = "8a1f3c52-0b6e-4d7a-9c1e-2f4b5d6e7a01";
    BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreensSignIn.startServer();
        // Starts the store with no saved schedule for anyone, so the calendar opens empty.
        server.store().data().add("Schedules", new JsonObject());
        ScreensSignIn.signIn(server, "TEACHER", "70111222", "tutor-pass");
    }

    @After
    public void stopServer() throws Exception {
        ScreensSignIn.stopServer(server);
    }

    /**
     * Returns tomorrow's local date at hour:minute with seconds and milliseconds zeroed. Because
     * of that, it can be compared exactly with stored millis; for example, tomorrowAt(9, 0) is
     * tomorrow at 09:00:00.000.
     */
    static Calendar tomorrowAt(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DATE, 1);
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time;
    }

    /** The tutor's calendar, once the schedule the backend holds is shown. */
    static TutorCalendarActivity openCalendar() throws Exception {
        TutorCalendarActivity calendar = Robolectric.buildActivity(TutorCalendarActivity.class).setup().get();
        WeekView week = calendar.findViewById(R.id.weekView);
        // The week view's start date is set once the calendar has loaded the held schedule.
        waitUntil(() -> week.getStartDate() != null);
        return calendar;
    }

    @Test
    public void tappedCellsAreSavedAsTheTutorsSchedule() throws Exception {
        TutorCalendarActivity calendar = openCalendar();
        // Taps at 9:10 and 9:40 land in the half-hour cells 9:00–9:30 and 9:30–10:00. So the first
        // stored FromDate is 9:00 and the second ToDate is 10:00.
        calendar.onEmptyViewClicked(tomorrowAt(9, 10), null);
        calendar.onEmptyViewClicked(tomorrowAt(9, 40), null);
        click(calendar, R.id.save_btn);
        waitUntil(calendar::isFinishing);
        JsonArray sessions = server.store().data().getAsJsonObject("Schedules").getAsJsonObject(TUTOR).getAsJsonArray("Session");
        assertEquals(2, sessions.size());
        assertEquals(tomorrowAt(9, 0).getTimeInMillis(), sessions.get(0).getAsJsonObject().get("FromDate").getAsLong());
        assertEquals(tomorrowAt(10, 0).getTimeInMillis(), sessions.get(1).getAsJsonObject().get("ToDate").getAsLong());

        // the next opening shows the saved cells
        TutorCalendarActivity again = Robolectric.buildActivity(TutorCalendarActivity.class).setup().get();
        // onMonthChange takes a 1-based month, while Calendar.MONTH is 0-based, hence the +1. The
        // new activity reloads from the backend, so this polls until both saved cells come back.
        waitUntil(() -> again.onMonthChange(tomorrowAt(9, 0).get(Calendar.YEAR), tomorrowAt(9, 0).get(Calendar.MONTH) + 1).size() == 2);
    }

    @Test
    public void aWeeklyRepeatEndingWithinTheFirstWeekKeepsTheTappedCells() throws Exception {
        TutorCalendarActivity calendar = openCalendar();
        calendar.onEmptyViewClicked(tomorrowAt(9, 10), null);
        calendar.onEmptyViewClicked(tomorrowAt(9, 40), null);
        // The repeat checkbox opens a confirmation dialog, whose OK then opens a date picker for
        // the repeat's end date.
        click(calendar, R.id.check_box);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The end is two days after tomorrow, inside the first week. So no later week is added,
        // and only the two tapped sessions are stored.
        Calendar end = tomorrowAt(9, 0);
        end.add(Calendar.DATE, 2);
        // DatePickerDialog months are 0-based like Calendar.MONTH, so the fields pass through
        // unchanged.
        picker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(calendar, R.id.save_btn);
        waitUntil(calendar::isFinishing);
        assertEquals(2, server.store().data().getAsJsonObject("Schedules").getAsJsonObject(TUTOR).getAsJsonArray("Session").size());
    }

    @Test
    public void cellsShorterThanTheMinimumAreNotSaved() throws Exception {
        TutorCalendarActivity calendar = openCalendar();
        // A single half-hour cell is below the minimum, so saving shows an error dialog and the
        // calendar stays open.
        calendar.onEmptyViewClicked(tomorrowAt(9, 0), null);
        click(calendar, R.id.save_btn);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(!calendar.isFinishing());
    }
}
