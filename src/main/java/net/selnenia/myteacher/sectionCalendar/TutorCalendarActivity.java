/*
 * Lets a tutor mark half-hour availability cells on a seven-day week grid, check that each run of
 * cells meets a minimum length, and send them to the server as sessions. On create, the activity
 * registers itself as the WeekView's click, long-press and month listener and then requests the
 * saved schedule. The response sets the grid's date and hour bounds and the minimum cell count,
 * and adds the stored sessions to the shared events list. Taps on empty cells add events, taps on
 * events remove them, and the weekly checkbox with its date picker repeats the first week's events
 * up to a chosen date. Save sorts and validates the list, then posts it; a successful post writes
 * a preference and closes the screen.
 */
package net.selnenia.myteacher.sectionCalendar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alamkanak.weekview.DateTimeInterpreter;
import com.alamkanak.weekview.MonthLoader;
import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.alamkanak.weekview.WeekViewUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.selnenia.myteacher.ApplicationContext;
import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.BaseResponse;
import net.selnenia.myteacher.dialogs.InformDialog;
import net.selnenia.myteacher.dialogs.InformDialogInterface;
import net.selnenia.myteacher.sectionCalendar.models.GetTutorSchedule;
import net.selnenia.myteacher.sectionCalendar.models.GetTutorScheduleRsp;
import net.selnenia.myteacher.sectionCalendar.models.SetSchedule;
import net.selnenia.myteacher.serverModels.searchByItems.response.Session;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

/**
 * Acts as the WeekView's event-click, month-change, long-press and empty-click listener, and also
 * handles the BaseActivity HTTP and search callbacks, so all grid input and server results meet in
 * the events field.
 */
public class TutorCalendarActivity extends BaseActivity implements WeekView.EventClickListener, MonthLoader.MonthChangeListener, WeekView.EventLongPressListener, WeekView.EmptyViewLongPressListener, WeekView.EmptyViewClickListener {


    @BindView(R.id.weekView)
    WeekView mWeekView;
    @BindView(R.id.next_btn)
    ImageView nextBtn;
    @BindView(R.id.previous_btn)
    ImageView previousBtn;
    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    Typeface typeface;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.max_date_tv)
    TextView maxDateTv;
    /**
     * The working set of slots shown on the grid. Empty-cell taps, the schedule response and
     * weekly repetition add to it, and event taps remove from it. checkMinimumSessions sorts it in
     * place, and proceed sends it in that order.
     */
    private List<WeekViewEvent> events = new ArrayList<>();
    /**
     * Created on first use, then cleared and refilled on each validation with the guids of the
     * events checked, in end-time order.
     */
    ArrayList<String> subscribedGuid = null;
    Long weekNumber = 0L;
    /**
     * Number of consecutive half-hour cells a run must reach to pass validation; 2 until the
     * schedule response replaces it.
     */
    int minimumCellsAllow = 2;

    /**
     * Builds the picked date on a fresh Calendar, so the current time of day is kept. It shows the
     * date in the max date label, repeats the first week up to that moment, and leaves the
     * checkbox ticked.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            Calendar selctedDate = (Calendar) Calendar.getInstance().clone();
            selctedDate.set(Calendar.YEAR, year);
            selctedDate.set(Calendar.MONTH, monthOfYear);
            selctedDate.set(Calendar.DATE, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("dd|MM|yyyy", Locale.US);

            maxDateTv.setText(sdf.format(selctedDate.getTime()));
            onWeeklyChecked(selctedDate.getTimeInMillis());
            checkBox.setChecked(true);
        }
    };

    /**
     * Starts the screen with no extras; the course guid it works on is read from shared
     * preferences instead.
     */
    public static void Launch(Activity activity) {
        Intent intent = new Intent(activity, TutorCalendarActivity.class);
        activity.startActivity(intent);
    }

    public WeekView getWeekView() {
        return mWeekView;
    }

    /**
     * The month argument is treated as 1-based while Calendar.MONTH is 0-based, so newMonth 3
     * matches Calendar.MARCH (value 2). An event that starts in one month and ends in the next
     * matches both months.
     */
    private boolean eventMatches(WeekViewEvent event, int year, int month) {
        return (event.getStartTime().get(Calendar.YEAR) == year && event.getStartTime().get(Calendar.MONTH) == month - 1) || (event.getEndTime().get(Calendar.YEAR) == year && event.getEndTime().get(Calendar.MONTH) == month - 1);
    }

    /**
     * Returns the day of the year (1 to 366) in the default time zone; checkMinimumSessions uses
     * it to tell whether two events fall on the same day.
     */
    public static int getDayOfTheYear(Long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Formats a title such as "Event of 09:05 3/4" for 09:05 on the fourth of March; the minutes
     * and hours are zero-padded, the month and day are not.
     */
    protected String getEventTitle(Calendar time) {
        return String.format("Event of %02d:%02d %s/%d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_calendar;
    }

    /**
     * Hides the loader, then shows a two-second snackbar anchored to the next button.
     */
    @Override
    public void onConnectionError(String apiName, Object extraData) {
        dismissLoader();
        Snackbar.make(nextBtn, getString(R.string.connection_error), 2000).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        setTitle(R.string.calendar);
        typeface = Typeface.createFromAsset(ApplicationContext.getContext().getAssets(), getString(R.string.GOTHAM_book_0));
        startDateTv.setAllCaps(true);
        endDateTv.setAllCaps(true);

        // Listeners are attached before getPreviousSchedule runs, so the refresh after the
        // schedule loads is served through onMonthChange.
        mWeekView.setOnEventClickListener(this);
        mWeekView.setMonthChangeListener(this);
        mWeekView.setEventLongPressListener(this);
        mWeekView.setEmptyViewLongPressListener(this);
        mWeekView.setEmptyViewClickListener(this);
        // Set up a date time interpreter to interpret how the date and time will be formatted in
        // the week view.
        setupDateTimeInterpreter(false);


        setupDateTimeInterpreter(true);
        // Lets change some dimensions to best fit the view.
        mWeekView.setNumberOfVisibleDays(7);
        // The gap and text sizes are given in dp and sp and converted to pixels for the current
        // screen density.
        mWeekView.setColumnGap((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        mWeekView.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        mWeekView.setEventTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));

        checkBox.setVisibility(View.VISIBLE);
        // Ticking the box asks for confirmation first; OK opens the end-date picker and Cancel
        // unticks it. Unticking only clears the box; events that were already repeated stay in the
        // list.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    InformDialog informDialog = new InformDialog(TutorCalendarActivity.this, new InformDialogInterface() {
                        @Override
                        public void onCancelClicked() {
                            checkBox.setChecked(false);
                        }

                        @Override
                        public void onOkClicked() {
                            openDatePicker();
                        }
                    });
                    informDialog.setOKText(getString(R.string.ok));
                    informDialog.setTitle("");
                    informDialog.setDescription(getString(R.string.date_picker_desc));
                    // Showing a dialog for an activity that is finishing would fail, so the dialog
                    // is skipped in that case.
                    if (!isFinishing()) {
                        informDialog.show();
                    }
                } else {
                    checkBox.setChecked(false);
                }
            }
        });
        // Fetches the saved schedule; until its response arrives, the grid has no date bounds and
        // events is empty.
        getPreviousSchedule();
    }

    /**
     * Day headers combine the short weekday name, upper-cased, with the day number in the default
     * locale, such as "MON 5". Hour labels use a 12-hour clock.
     */
    private void setupDateTimeInterpreter(final boolean shortDate) {
        mWeekView.setDateTimeInterpreter(new DateTimeInterpreter() {
            @Override
            public String interpretDate(Calendar date) {

                SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEE", Locale.getDefault());
                String dayOfWeek = dayOfWeekFormat.format(date.getTime());

                SimpleDateFormat weekday_date = new SimpleDateFormat(" d", Locale.getDefault());
                String day_date = weekday_date.format(date.getTime());

                return dayOfWeek.toUpperCase() + day_date;

            }

            @Override
            public String interpretTime(int hour) {
                // Traced: hour 12 gives "12:00 PM", 13 gives "1:00 PM", 0 gives "12:00 AM", 9
                // gives "9:00 AM".
                if (hour > 11) {
                    if (hour - 12 == 0)
                        return "12:00 PM";
                    else
                        return (hour - 12) + ":00 PM";
                } else {
                    if (hour == 0)
                        return "12:00 AM";
                    else
                        return hour + ":00 AM";
                }
            }
        });
    }

    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        // The tapped event is found by identical start and end millis. Only the first match is
        // removed, so a duplicated slot needs one tap per copy. If nothing matches, the grid is
        // refreshed unchanged.
        for (int i = 0; i < events.size(); i++) {
            if (event.getStartTime().getTimeInMillis() == events.get(i).getStartTime().getTimeInMillis() &&
                    event.getEndTime().getTimeInMillis() == events.get(i).getEndTime().getTimeInMillis()) {
                events.remove(i);
                break;
            }
        }

        getWeekView().notifyDatasetChanged();
    }

    @Override
    public void onEventLongPress(WeekViewEvent event, RectF eventRect) {

    }

    @Override
    public void onEmptyViewLongPress(Calendar time) {
    }

    /**
     * WeekView asks for each month it may draw; a new list holding the matching events is returned
     * each time, so the grid always reflects the current contents of events.
     */
    @Override
    public List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth) {
        List<WeekViewEvent> matchedEvents = new ArrayList<>();
        for (WeekViewEvent e : events) {
            if (eventMatches(e, newYear, newMonth)) {
                matchedEvents.add(e);
            }
        }
        return matchedEvents;
    }

    @Override
    public void onHttpRequestStarted(String apiName, Object extraData) {
        // Only the two schedule calls show the loader; other API names pass through without one.
        switch (apiName) {
            case "API_SET_SCHEDULE":
            case "API_GET_TUTORSCHEDULE":
                showLoader("", getString(R.string.loading), apiName);
                break;
        }
    }

    @Override
    public void apiCancelled() {

    }

    @Override
    public void onHttpResponse(String apiName, String response, Object extraData) {
        // The base class handles the response first; the loader is dismissed before any parsing.
        super.onHttpResponse(apiName, response, extraData);
        dismissLoader();
        switch (apiName) {
            case "API_GET_TUTORSCHEDULE":
                GetTutorScheduleRsp schedule = (GetTutorScheduleRsp) getObjectFromResponse(response, new TypeToken<BaseResponse<GetTutorScheduleRsp>>() {
                });
                // The bounds are turned into strings; onWeeklyChecked and openDatePicker read them
                // back with Long.parseLong, so they must stay plain decimal millis.
                mWeekView.setMinMaxDate(schedule.getStartDate() + "", schedule.getEndDate() + "");
                mWeekView.setMinMaxTime(GlobalMethods.getHourIndexFromMillisec(schedule.getStartTime()), GlobalMethods.getHourIndexFromMillisec(schedule.getEndTime()));
                // The divisor is 30 minutes less 10 ms, which is 1,799,990 ms, and the result is
                // truncated. A one-hour minimum (3,600,000 ms) gives 2 cells, and 5,399,999 ms
                // gives 3 cells where an exact 30-minute divisor would give 2. Minimums under
                // about 30 minutes give 0 or 1, and with those any run passes.
                minimumCellsAllow = (int) (schedule.getMinDuration() / (TimeUnit.MINUTES.toMillis(30) - 10));

                startDateTv.setText(GlobalMethods.getDate(this.mWeekView.getFirstVisibleDay().getTimeInMillis(), "MMMM") + " - " + GlobalMethods.getDate(this.mWeekView.getFirstVisibleDay().getTimeInMillis(), "yyyy"));
                // Stored sessions are appended to whatever events already holds, and a null
                // session list leaves events as it is.
                if (schedule.getSession() != null)
                    for (Session session : schedule.getSession()) {
                        events.add(session.toWeekViewEvent());
                    }
                mWeekView.notifyDatasetChanged();
                break;
            case "API_SET_SCHEDULE":
                // Records in shared preferences that a schedule was saved, then closes the screen;
                // nothing in the list is cleared because the activity ends.
                getSharedPreference().putString("1", "KEY_HAS_SCHEDULE");
                finish();
                break;
        }
    }

    @Override
    public void onSearchTextSubmit(String searchText) {
    }

    @Override
    public void onSearchTextChange(String searchText) {

    }

    @Override
    public void onResponseServerError(String apiName, int errorCode, String response, Object extraData) {
        // Shows the message that getMessageFromResponse extracts from the error body for two
        // seconds.
        dismissLoader();
        Snackbar.make(nextBtn, getMessageFromResponse(response), 2000).show();
    }

    @OnClick({R.id.next_btn, R.id.previous_btn, R.id.save_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // Jumps a week ahead. If that week would run past the end date, the next button is
                // hidden and the start is clamped so the last visible day is the end date. For
                // example, with the end date at day index 100 and the first visible day at 90,
                // nextWeek is 97, and 97 + 7 > 100 holds, so the grid shows days 94 to 100.
                Calendar nextWeek = (Calendar) this.mWeekView.getFirstVisibleDay().clone();
                nextWeek.add(Calendar.DAY_OF_YEAR, 7);
                // Hides "next" once the new week reaches the end date.
                if (GlobalMethods.dayIndex(nextWeek) + 7 > GlobalMethods.dayIndex(WeekViewUtil.today(mWeekView.getEndDate())))
                    nextBtn.setVisibility(View.GONE);
                if (GlobalMethods.dayIndex(nextWeek) + 7 > GlobalMethods.dayIndex(WeekViewUtil.today(mWeekView.getEndDate()))) {
                    nextWeek = WeekViewUtil.today(mWeekView.getEndDate());
                    nextWeek.add(Calendar.DAY_OF_YEAR, -6);
                }
                this.mWeekView.goToDate(nextWeek);
                previousBtn.setVisibility(View.VISIBLE);
                startDateTv.setText(GlobalMethods.getDate(this.mWeekView.getFirstVisibleDay().getTimeInMillis(), "MMMM") + " - " + GlobalMethods.getDate(this.mWeekView.getFirstVisibleDay().getTimeInMillis(), "yyyy"));
                break;
            case R.id.previous_btn:
                // Steps a week back. If the new start is on or before the schedule start, the
                // previous button is hidden, and if it is strictly before, the grid goes to the
                // start date itself. For example, with start index 10 and first visible day 14,
                // dayview is 7, so the button hides and the grid shows day 10 onward.
                Calendar dayview = (Calendar) this.mWeekView.getFirstVisibleDay().clone();
                dayview.add(Calendar.DAY_OF_YEAR, -7);
                if (GlobalMethods.dayIndex(dayview) <= GlobalMethods.dayIndex(WeekViewUtil.today(mWeekView.getStartDate())))
                    previousBtn.setVisibility(View.GONE);
                if (GlobalMethods.dayIndex(dayview) < GlobalMethods.dayIndex(WeekViewUtil.today(mWeekView.getStartDate()))) {
                    this.mWeekView.goToDate(WeekViewUtil.today(mWeekView.getStartDate()));
                } else
                    this.mWeekView.goToDate(dayview);
                nextBtn.setVisibility(View.VISIBLE);
                startDateTv.setText(GlobalMethods.getDate(this.mWeekView.getFirstVisibleDay().getTimeInMillis(), "MMMM") + " - " + GlobalMethods.getDate(this.mWeekView.getFirstVisibleDay().getTimeInMillis(), "yyyy"));
                break;
            case R.id.save_btn:
                // Saving is refused while any run is short. In that case checkMinimumSessions has
                // already scrolled the grid, and showError explains the minimum.
                if (checkMinimumSessions())
                    proceed();
                else
                    showError();
                break;
            case R.id.cancel_btn:
                break;
        }
    }

    /**
     * Counts runs of cells whose start times are exactly 30 minutes apart on the same day. When a
     * run breaks through a new day or a gap, a run shorter than minimumCellsAllow stops the check
     * and scrolls to the event that broke it. For example, with a minimum of 2 and cells at 9:00,
     * 9:30 and 11:00 on one day, the count reaches 2 at 9:30. It resets at 11:00, and the final
     * check fails on that lone cell.
     */
    boolean checkMinimumSessions() {

        if (subscribedGuid == null) {
            subscribedGuid = new ArrayList<>();
        }

        subscribedGuid.clear();

        /**sort list to get correct starting point**/
        Collections.sort(events, new Comparator<WeekViewEvent>() {
            @Override
            public int compare(WeekViewEvent o1, WeekViewEvent o2) {
                return Long.compare(o1.getEndTime().getTimeInMillis(), o2.getEndTime().getTimeInMillis());
            }
        });

        int counter = 1;
        Date previous = null;
        Calendar current = Calendar.getInstance();
        for (int weekviewevent = 0; weekviewevent < events.size(); weekviewevent++) {

            // current is reset from each event's start, so subtracting 30 minutes below does not
            // carry over into the next iteration.
            current.setTime(events.get(weekviewevent).getStartTime().getTime());
            if (previous != null) {
                if (current.get(Calendar.DAY_OF_YEAR) != getDayOfTheYear(previous.getTime())) {
                    if (counter >= 1 && counter < minimumCellsAllow) {
                        Calendar lastEvent = (Calendar) events.get(weekviewevent).getEndTime().clone();
                        getWeekView().goToDate(lastEvent);
                        return false;
                    } else
                        counter = 1;
                } else {
                    // A cell continues the run only when its start minus 30 minutes equals the
                    // previous start to the millisecond, so seconds and milliseconds must match
                    // too.
                    current.add(Calendar.MINUTE, -30);
                    if (current.getTime().equals(previous))
                        counter++;
                    else {
                        if (counter >= 1 && counter < minimumCellsAllow) {
                            Calendar lastEvent = (Calendar) events.get(weekviewevent).getEndTime().clone();
                            getWeekView().goToDate(lastEvent);
                            return false;
                        } else
                            counter = 1;
                    }
                }

            }
            // previous is the start time of the last event seen, so runs are judged by start times
            // even though the list is sorted by end time.
            previous = events.get(weekviewevent).getStartTime().getTime();
            subscribedGuid.add(events.get(weekviewevent).getGuid());
        }

        // Checks the last run, which the loop never closes. An empty list passes here, so saving
        // with no events is allowed.
        if (counter >= 1 && counter < minimumCellsAllow && !events.isEmpty()) {
            Calendar lastEvent = (Calendar) events.get(events.size() - 1).getEndTime().clone();
            getWeekView().goToDate(lastEvent);
            return false;
        } else
            return true;
    }

    @Override
    public void reachedMaximum() {
        nextBtn.setVisibility(View.GONE);
        previousBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void reachedMinimum() {
        previousBtn.setVisibility(View.GONE);
        nextBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void reachedNormal() {
        nextBtn.setVisibility(View.VISIBLE);
        previousBtn.setVisibility(View.VISIBLE);
        Calendar calendar = mWeekView.getFirstVisibleDay();
        String[] months = new DateFormatSymbols().getMonths();
        int month = calendar.get(Calendar.MONTH);
        if (month >= 0 && month <= 11) startDateTv.setText(months[month]);
        endDateTv.setText("" + calendar.get(Calendar.YEAR));
    }

    void getPreviousSchedule() {
        GetTutorSchedule getSchedule = new GetTutorSchedule();
        // The course guid comes from the COURSE_GIVEN preference; the API name tag routes the
        // reply to the matching branch of onHttpResponse.
        String courseGiven = getSharedPreference().getString("COURSE_GIVEN");
        getSchedule.setGuid(courseGiven);
        makeHit("https://api.example/api/v1/Purchasing/Provider/GetSchedule", Parcels.wrap(getSchedule), "API_GET_TUTORSCHEDULE", 1,
                GlobalMethods.getApiHeaders(), new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Sends every event as a session holding only its from and to millis. The item guid comes from
     * the same COURSE_GIVEN preference, and the reply is handled in the API_SET_SCHEDULE branch.
     */
    void proceed() {
        ArrayList<Session> setSessions = new ArrayList<>();
        for (WeekViewEvent week : events) {
            Session session = new Session();
            session.setFromDate(week.getStartTime().getTimeInMillis());
            session.setToDate(week.getEndTime().getTimeInMillis());
            setSessions.add(session);
        }

        SetSchedule setSchedule = new SetSchedule();
        setSchedule.setItemGuid(getSharedPreference().getString("COURSE_GIVEN"));
        setSchedule.setSessions(setSessions);
        makeHit("https://api.example/api/v1/Purchasing/Provider/SetSchedule", Parcels.wrap(setSchedule), "API_SET_SCHEDULE", 1,
                GlobalMethods.getApiHeaders(), new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Keeps only events lying fully inside the first 7 days from the schedule start. It then
     * replaces all events with those copies repeated weekly. Events after the first week are
     * dropped. For example, an endDate 20 days after the start gives weeks = 2, which is the
     * original week plus one repeat. If endDate is less than a week after the start, weeks is 1,
     * so the first week's events are kept.
     */
    void onWeeklyChecked(Long endDate) {
        List<WeekViewEvent> firstweekevents = new ArrayList<>();
        for (int d = 0; d < events.size(); d++) {
            // The window is the schedule start plus 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms,
            // which still fits in an int before it is added to the long start.
            if (events.get(d).getStartTime().getTimeInMillis() >= Long.parseLong(mWeekView.getStartDate())
                    && events.get(d).getEndTime().getTimeInMillis() <= Long.parseLong(mWeekView.getStartDate()) + (1000 * 60 * 60 * 24 * 7))

            {
                WeekViewEvent weekViewEvent = new WeekViewEvent();
                weekViewEvent.setAllDay(events.get(d).isAllDay());
                weekViewEvent.setColor(events.get(d).getColor());
                // Start and end Calendars are cloned so the copies keep their times after events
                // is cleared.
                weekViewEvent.setEndTime((Calendar) events.get(d).getEndTime().clone());
                weekViewEvent.setGuid(events.get(d).getGuid());
                weekViewEvent.setId(events.get(d).getId());
                weekViewEvent.setLocation(events.get(d).getLocation());
                weekViewEvent.setName(events.get(d).getName());
                weekViewEvent.setStartTime((Calendar) events.get(d).getStartTime().clone());

                firstweekevents.add(weekViewEvent);
            }
        }

        // Clearing is safe only after the copies are made; every later event is rebuilt from them.
        events.clear();

        long weeks = Math.max(1, (endDate - Long.parseLong(mWeekView.getStartDate())) / (1000 * 60 * 60 * 24 * 7));
        // Only each copy's start and end times feed the new events, which come from
        // Session.toWeekViewEvent with an empty session guid. Iteration s = 0 recreates the
        // original cell.
        for (WeekViewEvent week : firstweekevents)
            for (int s = 0; s < weeks; s++) {
                Session session = new Session();
                Calendar startTime = (Calendar) Calendar.getInstance().clone();
                startTime.setTimeInMillis(week.getStartTime().getTimeInMillis());
                // Calendar.add by days keeps the wall-clock time across daylight-saving changes,
                // which adding a fixed 7 * 24 hours in millis would not.
                startTime.add(Calendar.DATE, s * 7);
                session.setFromDate(startTime.getTimeInMillis());
                // endTime is cloned from startTime to share its calendar settings; its time is
                // then overwritten with the original end and shifted by the same number of weeks.
                Calendar endTime = (Calendar) startTime.clone();
                endTime.setTimeInMillis(week.getEndTime().getTimeInMillis());
                endTime.add(Calendar.DATE, s * 7);
                session.setToDate(endTime.getTimeInMillis());
                session.setSessionGuid("");
                events.add(session.toWeekViewEvent());
            }
        mWeekView.notifyDatasetChanged();
    }

    DatePickerDialog datePickerDialog;

    /**
     * Opens on today's date, with the range limited to the schedule's start and end bounds.
     * Backing out unticks the checkbox, and picking a date goes to the date listener.
     */
    void openDatePicker() {
        datePickerDialog = new DatePickerDialog(TutorCalendarActivity.this, date, Calendar
                .getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                checkBox.setChecked(false);
            }
        });
        datePickerDialog.setTitle(R.string.end_date);
        datePickerDialog.getDatePicker().setMaxDate(Long.parseLong(mWeekView.getEndDate()));
        datePickerDialog.getDatePicker().setMinDate(Long.parseLong(mWeekView.getStartDate()));
        datePickerDialog.show();
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    /**
     * Tells the user the required length as minimumCellsAllow halved with a float division, so 2
     * cells read as "1.0" and 3 cells as "1.5".
     */
    void showError() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(TutorCalendarActivity.this);

        // Setting Dialog Title
        alertDialog.setTitle(R.string.app_name);

        // Setting Dialog Message; each cell is half an hour
        float hours = minimumCellsAllow / 2f;
        alertDialog.setMessage(getString(R.string.session_must_be_at_least) + " " + hours + " " + getString(R.string.hours));
        // Setting Positive Button
        alertDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                }
        });
        // Showing Alert Message
        alertDialog.create().show();
    }

    @Override
    public void onEmptyViewClicked(Calendar time, WeekViewEvent session_Id) {

        Session session = new Session();
        Calendar cal = getTime(time.getTime());
        session.setFromDate(cal.getTimeInMillis());
        Calendar endDate = (Calendar) cal.clone();
        endDate.setTimeInMillis(cal.getTimeInMillis() + TimeUnit.MINUTES.toMillis(30));
        session.setToDate(endDate.getTimeInMillis());

        WeekViewEvent weekViewEvent = session.toWeekViewEvent();
        weekViewEvent.setAllDay(false);
        weekViewEvent.setId(-1);
        weekViewEvent.setLocation("");
        weekViewEvent.setGuid("");
        events.add(weekViewEvent);
        getWeekView().notifyDatasetChanged();
    }

    /**
     * Moves the time back to the previous half-hour mark; seconds and milliseconds are kept. For
     * example, 10:47:23 has 47 % 30 = 17 minutes removed and becomes 10:30:23, while 10:12 becomes
     * 10:00.
     */
    Calendar getTime(Date date) {
        Calendar cal = (Calendar) Calendar.getInstance().clone();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, -(cal.get(Calendar.MINUTE) % 30));
        return cal;
    }

}
