/*
 * Takes a serialized list of sessions and a session guid from the intent built by Launch. onCreate
 * converts each session into a WeekViewEvent once and keeps it in events. The week view pulls
 * events month by month through onMonthChange, which filters that list. The view opens on the
 * start of the session whose guid matches, falling back to the first session. Event taps and
 * BaseActivity's backend callbacks do nothing here.
 */
package net.selnenia.myteacher.mainPage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;

import com.alamkanak.weekview.MonthLoader;
import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.serverModels.searchByItems.response.Session;

/**
 * Read-only week view of a subscription's sessions, opened on the week of the given session (or
 * of the first one).
 */
public class CalendarViewActivity extends BaseActivity implements MonthLoader.MonthChangeListener, WeekView.EventClickListener {
    private static final String ARG_SESSIONS = "ARG_SESSIONS";
    private static final String ARG_SESSION_GUID = "ARG_SESSION_GUID";
    private final List<WeekViewEvent> events = new ArrayList<>();

    /**
     * The sessions travel as a Serializable extra and are read back with getSerializableExtra, so
     * Session must be Serializable.
     */
    public static void Launch(Activity activity, ArrayList<Session> sessions, String sessionGuid) {
        Intent intent = new Intent(activity, CalendarViewActivity.class);
        intent.putExtra(ARG_SESSIONS, sessions);
        intent.putExtra(ARG_SESSION_GUID, sessionGuid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_calendar_view;
    }

    @Override
    public int getThemeResource() {
        // Returning 0 makes BaseActivity skip setTheme.
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the layout and binds it, so findViewById can find weekView below.
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        setTitle(R.string.calendar);
        ArrayList<Session> sessions = (ArrayList<Session>) getIntent().getSerializableExtra(ARG_SESSIONS);
        String guid = getIntent().getStringExtra(ARG_SESSION_GUID);
        Calendar first = null;
        if (sessions != null) for (Session session : sessions) {
            WeekViewEvent event = session.toWeekViewEvent();
            events.add(event);
            // first takes the first session's start and is replaced by the start of any session
            // whose guid matches. For sessions A, B, C with guid B, it ends at B's start; with no
            // match it stays at A's. If the guid occurs twice, the last match wins.
            if (first == null || (guid != null && guid.equals(session.getSessionGuid()))) first = event.getStartTime();
        }
        WeekView weekView = findViewById(R.id.weekView);
        weekView.setMonthChangeListener(this);
        weekView.setOnEventClickListener(this);
        weekView.setNumberOfVisibleDays(7);
        // goToDate moves to the week holding that start; with no sessions the view is just
        // refreshed.
        if (first != null) weekView.goToDate(first);
        else weekView.notifyDatasetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<WeekViewEvent> getEvents() {
        return events;
    }

    @Override
    public List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth) {
        List<WeekViewEvent> matched = new ArrayList<>();
        for (WeekViewEvent e : events)
            if (e.getStartTime().get(Calendar.YEAR) == newYear && e.getStartTime().get(Calendar.MONTH) == newMonth - 1) matched.add(e);
        return matched;
    }

    /**
     * The reached* callbacks are left empty.
     */
    @Override
    public void reachedMaximum() {
    }

    @Override
    public void reachedMinimum() {
    }

    @Override
    public void reachedNormal() {
    }

    /**
     * Tapping an event does nothing; the calendar is read-only.
     */
    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
    }

    /**
     * BaseActivity's abstract hooks are empty because this screen makes no searches or backend
     * calls of its own.
     */
    @Override
    public void onSearchTextChange(String text) {
    }

    @Override
    public void onSearchTextSubmit(String text) {
    }

    @Override
    public void onHttpRequestStarted(String action, Object object) {
    }

    @Override
    public void onConnectionError(String action, Object object) {
    }

    @Override
    public void onResponseServerError(String action, int errorCode, String message, Object object) {
    }

    @Override
    public void apiCancelled() {
    }
}
