/*
 * Lets a student pick lesson cells on a week calendar built from a teacher's schedule, then send
 * them as a subscription request. onCreate reads the schedule from the launch intent and turns its
 * sessions into the week view's available slots. It also bounds the view's dates and hours. Taps
 * on empty cells add picks to the shared events list, taps on a pick remove it, and onMonthChange
 * feeds that list back to the view. The weekly check box copies the first week's picks forward
 * through onWeeklyChecked. Save runs checkMinimumSessions, which fills subscribedGuid and must
 * succeed before the summary panel shows and proceed sends, with the HTTP callbacks handling the
 * reply.
 */
package net.selnenia.myteacher.newCalander;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.dialogs.InformDialog;
import net.selnenia.myteacher.dialogs.InformDialogInterface;
import net.selnenia.myteacher.mainPage.mainPage.MainActivity;
import net.selnenia.myteacher.newCalander.subscriptionModel.ClientSubscribe;
import net.selnenia.myteacher.payment.PaymentActivity;
import net.selnenia.myteacher.serverModels.searchByItems.response.SearchItemModifiedRsp;
import net.selnenia.myteacher.serverModels.searchByItems.response.Session;
import net.selnenia.myteacher.utils.GlobalMethods;

import org.parceler.Parcels;

/**
 * Listens for every week view callback it registers in onCreate. The launch data is read back from
 * the intent through getData each time rather than kept in a field.
 */
public class StudentCalendarActivity extends BaseActivity implements WeekView.EventClickListener, MonthLoader.MonthChangeListener,
        WeekView.EventLongPressListener, WeekView.EmptyViewLongPressListener, WeekView.EmptyViewClickListener {
    /**
     * Intent extra keys written by Launch and read by getData and getSubUserGuid.
     */
    private static final String ARG_DATA = "ARG_DATA";
    private static final String ARG_SUB_GUID = "ARG_SUB_GUID";
    @BindView(R.id.weekView)
    WeekView mWeekView;
    @BindView(R.id.previous_btn)
    ImageView previousBtn;
    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;
    @BindView(R.id.next_btn)
    ImageView nextBtn;
    @BindView(R.id.save_btn)
    Button saveBtn;
    /**
     * Runs when the user confirms an end date in the picker from openDatePicker. It shows the date
     * as day|month|year, repeats the first week's picks up to that day and keeps the box ticked.
     * Only year, month and day are set on a current Calendar, so the time of day stays at now.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar c = (Calendar) Calendar.getInstance().clone();
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("dd|MM|yyyy", Locale.US);
            maxDateTv.setText(sdf.format(c.getTime()));
            onWeeklyChecked(c.getTimeInMillis());
            checkBox.setChecked(true);

        }
    };
    @BindView(R.id.max_date_tv)
    TextView maxDateTv;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.confirm_request)
    Button confirmRequest;
    @BindView(R.id.user_image)
    SimpleDraweeView userImage;
    @BindView(R.id.car_image)
    ImageView carImage;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.category_tv)
    TextView categoryTv;
    @BindView(R.id.hours_count_tv)
    TextView hoursCountTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.second_layout)
    RelativeLayout secondLayout;
    @BindView(R.id.qweqwe)
    LinearLayout qweqwe;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    DatePickerDialog datePickerDialog;
    /**
     * Smallest number of consecutive cells a session may have. It starts at 2, is replaced in
     * onCreate from the schedule's minimum duration, and is read by checkMinimumSessions and
     * showError.
     */
    int minimumCellsAllow = 2;
    /**
     * Kept as a field so the payment prompt's OK handler can dismiss it.
     */
    InformDialog mtnDialog;
    /**
     * The student's current picks: added by onEmptyViewClicked, removed by onEventClick, rebuilt
     * by onWeeklyChecked and sorted in place by checkMinimumSessions.
     */
    private List<WeekViewEvent> events = new ArrayList<>();
    Long testNumber = 0L;
    /**
     * Toggled by the car image; it picks the icon and the place text.
     */
    boolean hasCar = false;
    /**
     * Session GUIDs collected by checkMinimumSessions. It is null until Save is first pressed,
     * then read by the summary panel and sent by proceed.
     */
    ArrayList<String> subscribedGuid = null;

    /**
     * Starts this screen with the search result wrapped by Parceler and the sub user GUID as
     * intent extras.
     */
    public static void Launch(Activity fromActivity, SearchItemModifiedRsp data, String guid) {
        Intent intent = new Intent(fromActivity, StudentCalendarActivity.class);
        intent.putExtra(ARG_DATA, Parcels.wrap(data));
        intent.putExtra(ARG_SUB_GUID, guid);
        fromActivity.startActivity(intent);
    }

    /**
     * Day labels are an upper case short weekday followed by the day of month, such as MON 5; hour
     * labels use a 12 hour clock.
     */
    private void setupDateTimeInterpreter(final boolean shortDate) {
        mWeekView.setDateTimeInterpreter(new DateTimeInterpreter() {
            @Override
            public String interpretDate(Calendar date) {
                SimpleDateFormat weekdayNameFormat = new SimpleDateFormat("EEE", Locale.getDefault());
                String weekday = weekdayNameFormat.format(date.getTime());
                SimpleDateFormat format = new SimpleDateFormat(" d", Locale.getDefault());
                String day = format.format(date.getTime());
                return weekday.toUpperCase() + day;
            }

            @Override
            public String interpretTime(int hour) {
                // 0 gives 12:00 AM, 1 to 11 stay AM, 12 gives 12:00 PM, and 13 to 23 drop 12, so
                // 15 gives 3:00 PM.
                return hour > 11 ? (hour == 12 ? "12:00 PM" : (hour - 12) + ":00 PM") : (hour == 0 ? "12:00 AM" : hour + ":00 AM");
            }
        });
    }

    /**
     * True when the event starts or ends in the given month. The month is taken as 1 based and
     * compared with Calendar's 0 based month, so 3 matches Calendar.MONTH 2. An event that spans
     * two months matches both.
     */
    private boolean eventMatches(WeekViewEvent event, int year, int month) {
        return event.getStartTime().get(Calendar.YEAR) == year && event.getStartTime().get(Calendar.MONTH) == month - 1
                || event.getEndTime().get(Calendar.YEAR) == year && event.getEndTime().get(Calendar.MONTH) == month - 1;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_base;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    /**
     * Day of the year, 1 based, for epoch millis in the default time zone. checkMinimumSessions
     * uses it to tell whether two cells fall on the same day.
     */
    public static int getDayOfTheYear(Long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Formats epoch millis as 24 hour time, such as 14:05.
     */
    public static String gethour(Long date) {
        return (String) DateFormat.format("HH:mm", date);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        setTitle(R.string.calendar);
        ArrayList<WeekViewEvent> arrayList = new ArrayList<>();
        // Each schedule session becomes an available slot for the week view. availableSlot
        // checks against these slots, while the student's picks live in events.
        for (Session session : getData().getSchedule().getSession()) {
            arrayList.add(session.toWeekViewEvent());
        }
        // The bounds are passed as strings of epoch millis; the arrows and onWeeklyChecked parse
        // them back through getStartDate and getEndDate.
        mWeekView.setMinMaxDate(getData().getSchedule().getStartDate() + "", getData().getSchedule().getEndDate() + "");
        // The visible hour range comes from the schedule's start and end times.
        mWeekView.setMinMaxTime(GlobalMethods.getHourIndexFromMillisec(getData().getSchedule().getStartTime()),
                GlobalMethods.getHourIndexFromMillisec(getData().getSchedule().getEndTime()));
        // Integer division truncates: a minimum duration of 3,600,000 gives 3,600,000 / 1,799,990
        // = 2 cells, and 5,400,000 gives 3.
        minimumCellsAllow =  (int) (getData().getSchedule().getMinDuration() / 1799990L);
        // availableSlot reads these slots back through getAvailableDates, so they must be set
        // before any weekly copy is checked.
        mWeekView.setAvailableDates(arrayList);
        mWeekView.setOnEventClickListener(this);
        mWeekView.setMonthChangeListener(this);
        mWeekView.setEventLongPressListener(this);
        mWeekView.setEmptyViewLongPressListener(this);
        mWeekView.setEmptyViewClickListener(this);
        setupDateTimeInterpreter(false);
        startDateTv.setAllCaps(true);
        endDateTv.setAllCaps(true);
        setupDateTimeInterpreter(true);
        mWeekView.setNumberOfVisibleDays(7);
        mWeekView.setColumnGap(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics())));
        mWeekView.setTextSize(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics())));
        mWeekView.setEventTextSize(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics())));
        // The header starts on the month and year of the schedule's start date; reachedNormal and
        // the arrows overwrite it later.
        startDateTv.setText(GlobalMethods.getDate(getData().getSchedule().getStartDate(), "MMMM"));
        endDateTv.setText(GlobalMethods.getDate(getData().getSchedule().getStartDate(), "yyyy"));
        // Ticking the box asks for confirmation before the end date picker opens, and Cancel
        // unticks it. Unticking only clears the box and leaves repeated picks in place.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox.isChecked()) {
                    InformDialog dialog = new InformDialog(StudentCalendarActivity.this, new InformDialogInterface() {
                        @Override
                        public void onCancelClicked() {
                            checkBox.setChecked(false);
                        }

                        @Override
                        public void onOkClicked() {
                            openDatePicker();
                        }
                    });
                    dialog.setOKText(getString(R.string.ok));
                    dialog.setTitle("");
                    dialog.setDescription(getString(R.string.date_picker_desc));
                    if (!isFinishing()) dialog.show();
                } else {
                    checkBox.setChecked(false);
                }

            }
        });
        checkBox.setOnCheckedChangeListener(null);
    }

    /**
     * Removes the first pick whose start and end millis both equal those of the tapped event, then
     * redraws from the changed list.
     */
    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        for (int i = 0; i < events.size(); i++) {
            if (event.getStartTime().getTimeInMillis() == events.get(i).getStartTime().getTimeInMillis() &
                    event.getEndTime().getTimeInMillis() == events.get(i).getEndTime().getTimeInMillis()) {
                events.remove(i);
                break;
            }
        }
        getWeekView().notifyDatasetChanged();
    }

    @Override
    public void onSearchTextSubmit(String query) {

    }

    @Override
    public void onSearchTextChange(String newText) {

    }

    /**
     * Builds a label from hour, minute, 1 based month and day, so 9:30 on 12 April gives Event of
     * 09:30 4/12.
     */
    protected String getEventTitle(Calendar time) {
        return String.format("Event of %02d:%02d %s/%d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth) {
        // Only the selected events that fall into the requested month.
        List<WeekViewEvent> matchedEvents = new ArrayList<>();
        for (WeekViewEvent event : events) {
            if (eventMatches(event, newYear, newMonth)) {
                matchedEvents.add(event);
            }
        }
        return matchedEvents;
    }

    @Override
    public void onEventLongPress(WeekViewEvent event, RectF eventRect) {

    }

    @Override
    public void onEmptyViewLongPress(Calendar time) {

    }

    public WeekView getWeekView() {
        return mWeekView;
    }

    /**
     * This and the next two callbacks handle the view reaching the end of its date range, the
     * start, or neither. Each shows only the arrows that can still move.
     */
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
        // Rewrites the header as the full month name and year of the first visible day. The range
        // check keeps the index inside the first twelve entries of the month names array.
        Calendar cal = mWeekView.getFirstVisibleDay();
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
        String[] months = dateFormatSymbols.getMonths();
        int month = cal.get(Calendar.MONTH);
        if (month >= 0 && month <= 11) startDateTv.setText(months[month]);
        endDateTv.setText(cal.get(Calendar.YEAR) + "");

    }

    /**
     * Stores the event that the week view supplies for the tapped cell as a new pick, then
     * redraws.
     */
    @Override
    public void onEmptyViewClicked(Calendar time, WeekViewEvent event) {
        events.add(event);
        getWeekView().notifyDatasetChanged();
    }

    @Override
    public void apiCancelled() {

    }

    /**
     * Closes this task's activities and opens the main screen; the success dialog's OK leads here.
     */
    public void goToHome() {
        dismissLoader();
        finishAffinity();
        MainActivity.launch(this);
    }

    // Every selected cell is 30 minutes long; consecutive cells of one day form a session
    // that must contain at least minimumCellsAllow cells.
    boolean checkMinimumSessions() {
        subscribedGuid = new ArrayList<>();
        subscribedGuid.clear();
        // Sorting by end time puts a day's cells in time order, so each cell can be compared with
        // the one before it.
        Collections.sort(events, new Comparator<WeekViewEvent>() {
            @Override
            public int compare(WeekViewEvent o1, WeekViewEvent o2) {
                return Long.compare(o1.getEndTime().getTimeInMillis(), o2.getEndTime().getTimeInMillis());
            }
        });


        Date startTime = null;
        // count is the length of the current run of consecutive cells.
        int count = 1;
        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < events.size(); i++) {
            cal.setTime(events.get(i).getStartTime().getTime());
            if (startTime != null) {
                // A new day closes the previous run. If that run was too short, the view jumps to
                // the cell that ended it and validation fails.
                if (cal.get(Calendar.DAY_OF_YEAR) != getDayOfTheYear(startTime.getTime())) {
                    if (count >= 1 && count < minimumCellsAllow) {
                        getWeekView().goToDate((Calendar) events.get(i).getEndTime().clone());
                        return false;
                    } else {
                        count = 1;
                    }
                } else {
                    // A cell continues the run when its start minus 30 minutes equals the previous
                    // cell's start. With minimumCellsAllow 2, picks at 10:00, 10:30 and 14:00 on
                    // one day reach count 2 at 10:30. Then 14:00 breaks the run, which passes and
                    // resets count to 1, and the lone 14:00 run fails the final check.
                    cal.add(Calendar.MINUTE, -30);
                    if (cal.getTime().equals(startTime)) {
                        count++;
                    } else {
                        if (count >= minimumCellsAllow) {
                            count = 1;
                        } else {
                            getWeekView().goToDate((Calendar) events.get(i).getEndTime().clone());
                            return false;
                        }
                    }
                }
            }
            // Only cells that got past the checks are recorded, so on failure the list holds just
            // the cells before the failing one.
            startTime = events.get(i).getStartTime().getTime();
            subscribedGuid.add(events.get(i).getGuid());
        }
        // Checks the last run, since no later cell closes it.
        if (count >= 1 && count < minimumCellsAllow && !events.isEmpty()) {
            getWeekView().goToDate((Calendar) events.get(events.size() - 1).getEndTime().clone());
            return false;
        }
        // False when nothing was picked.
        return !subscribedGuid.isEmpty();
    }

    // Rounds the given date down to the start of its 30 minute cell.
    Calendar getTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 10:47 gives 47 % 30 = 17 and becomes 10:30. Seconds and milliseconds are not cleared.
        calendar.add(Calendar.MINUTE, -(calendar.get(Calendar.MINUTE) % 30));
        return calendar;
    }

    void showError() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(StudentCalendarActivity.this);
        dialogBuilder.setTitle(R.string.app_name);
        // The minimum is stated in hours as half the cell count, so 3 cells read as 1.5.
        dialogBuilder.setMessage(getString(R.string.session_must_be_at_least) + " " + (minimumCellsAllow / 2f) + " " + getString(R.string.hours));
        dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    @OnClick({R.id.previous_btn, R.id.next_btn, R.id.save_btn, R.id.car_image, R.id.confirm_request, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.previous_btn:
                // Steps back one week but never before the start date, and hides the arrow once
                // the start date is reached. Days are compared across a change of year.
                Calendar cal = (Calendar) mWeekView.getFirstVisibleDay().clone();
                cal.add(Calendar.DAY_OF_YEAR, -7);
                if (GlobalMethods.dayIndex(cal) <= GlobalMethods.dayIndex(WeekViewUtil.today(mWeekView.getStartDate())))
                    previousBtn.setVisibility(View.GONE);
                // If the first day is 3 days after the start date, going back 7 would pass it, so
                // the view lands on the start date itself.
                if (GlobalMethods.dayIndex(cal) < GlobalMethods.dayIndex(WeekViewUtil.today(mWeekView.getStartDate())))
                    mWeekView.goToDate(WeekViewUtil.today(mWeekView.getStartDate()));
                else
                    mWeekView.goToDate(cal);
                nextBtn.setVisibility(View.VISIBLE);
                startDateTv.setText(GlobalMethods.getDate(mWeekView.getFirstVisibleDay().getTimeInMillis(), "MMMM") + " - " + GlobalMethods.getDate(mWeekView.getFirstVisibleDay().getTimeInMillis(), "yyyy"));
                break;
            // Moves forward a week. When the day after the target week would pass the end date, it
            // hides the arrow and shows the last 7 days, starting at end date minus 6. For
            // example, with the end 6 days after the new first day, 0 + 7 > 6 triggers the snap.
            case R.id.next_btn:
                cal = (Calendar) mWeekView.getFirstVisibleDay().clone();
                cal.add(Calendar.DAY_OF_YEAR, 7);
                if (GlobalMethods.dayIndex(cal) + 7 > GlobalMethods.dayIndex(WeekViewUtil.today(mWeekView.getEndDate())))
                    nextBtn.setVisibility(View.GONE);
                if (GlobalMethods.dayIndex(cal) + 7 > GlobalMethods.dayIndex(WeekViewUtil.today(mWeekView.getEndDate()))) {
                    cal = WeekViewUtil.today(mWeekView.getEndDate());
                    cal.add(Calendar.DAY_OF_YEAR, -6);
                }
                mWeekView.goToDate(cal);
                previousBtn.setVisibility(View.VISIBLE);
                startDateTv.setText(GlobalMethods.getDate(mWeekView.getFirstVisibleDay().getTimeInMillis(), "MMMM") + " - " + GlobalMethods.getDate(mWeekView.getFirstVisibleDay().getTimeInMillis(), "yyyy"));
                break;
            case R.id.save_btn:
                // The summary fills in only after a passing check. Hours are cells / 2, and the
                // amount is the integer part of the price times cells / 2, so 3 cells at 20 give
                // 30.0 followed by the currency.
                if (checkMinimumSessions()) {
                    userImage.setImageURI(Uri.parse(getData().getProfile().getMedia().getUrl()));
                    nameTv.setText(getData().getName());
                    addressTv.setText(getData().getAddress());
                    // For French the instructor word comes first and joins the tag name with no
                    // space.
                    categoryTv.setText(getLanguage().equals("fr") ? getString(R.string.instructor) + "" + getData().getTagName() : getData().getTagName() + " " + getString(R.string.instructor));
                    hoursCountTv.setText(subscribedGuid.size() / 2f + " " + getString(R.string.hours));
                    priceTv.setText(getData().getPrice());
                    ratingBar.setRating(getData().getRating());
                    amountTv.setText((getData().getPricee().intValue() * subscribedGuid.size() / 2f) + getData().getCurrency());
                    secondLayout.setVisibility(View.VISIBLE);
                } else {
                    showError();
                }
                break;
            case R.id.car_image:
                hasCar = !hasCar;
                if (hasCar) {
                    carImage.setImageDrawable(getDrawable(R.drawable.car_of));
                    tvPlace.setText(R.string.course_to_be_taken_my_place);
                } else {
                    carImage.setImageDrawable(getDrawable(R.drawable.car_on));
                    tvPlace.setText(R.string.courses_student_place);
                }
                break;
            case R.id.confirm_request:
                // Sends the subscribedGuid from the last Save.
                proceed();
                break;
            case R.id.cancel_btn:
                finish();
                break;
        }
    }

    /**
     * Back first closes the summary panel, and leaves the screen only when the panel is hidden.
     */
    @Override
    public void onBackPressed() {
        if (secondLayout.getVisibility() == View.VISIBLE) {
            secondLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Home up behaves the same way. When it closes the panel, and for any other item, the method
     * returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (secondLayout.getVisibility() != View.VISIBLE) {
                return super.onOptionsItemSelected(item);
            }
            secondLayout.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * Reads the launch data from the intent on each call rather than caching it.
     */
    SearchItemModifiedRsp getData() {
        return Parcels.unwrap(getIntent().getParcelableExtra(ARG_DATA));
    }

    /**
     * Sends the chosen session GUIDs with the purchasing option and sub user under the tag
     * API_CLIENT_SUBSCRIBE, which the callbacks below match on.
     */
    void proceed() {
        ClientSubscribe request = new ClientSubscribe();
        request.setPurchasingOptionGuid(getData().getPurchasingOptionGuid());
        request.setSessions(subscribedGuid);
        request.setSubUserGuid(getSubUserGuid());
        makeHit("https://api.example/api/v1/Purchasing/Client/Subscribe", Parcels.wrap(request), "API_CLIENT_SUBSCRIBE", 1, GlobalMethods.getApiHeaders(), new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Falls back to a fixed default GUID when the extra is absent or empty.
     */
    String getSubUserGuid() {
        String guid = getIntent().getStringExtra(ARG_SUB_GUID);
        if (TextUtils.isEmpty(guid)) {
            guid = "00000000-0000-0000-0000-000000000000";
        }
        return guid;
    }


    /**
     * For errorType 11, a dialog offers Add, which calls PaymentActivity.prepare with 8. Any other
     * error shows the message taken from the response body.
     */
    @Override
    public void onResponseServerError(String httpTag, int errorType, String response, Object Id) {
        if (httpTag.equals("API_CLIENT_SUBSCRIBE")) {
            dismissLoader();
            if (errorType == 11) {
                mtnDialog = new InformDialog(StudentCalendarActivity.this, new InformDialogInterface() {
                    @Override
                    public void onCancelClicked() {
                    }

                    @Override
                    public void onOkClicked() {
                        PaymentActivity.prepare(StudentCalendarActivity.this, 8);
                        mtnDialog.dismiss();
                    }
                });
                mtnDialog.setOKText(getString(R.string.add));
                mtnDialog.setCANCELText(getString(R.string.cancel));
                mtnDialog.setTitle("");
                mtnDialog.setDescription(getString(R.string.add_payment_desc));
                if (!isFinishing()) mtnDialog.show();

            }else {
                informUser(getMessageFromResponse(response));
            }

        }
    }

    @Override
    public void onConnectionError(String httpTag, Object Id) {
        // Handles only subscription requests: it hides the loader and shows a two second snackbar.
        if (httpTag.equals("API_CLIENT_SUBSCRIBE")) {
            dismissLoader();
            Snackbar.make(saveBtn, R.string.connection_error, 2000).show();
        }
    }

    @Override
    public void onHttpRequestStarted(String httpTag, Object Id) {
        // The loader shown here is hidden by the error callbacks or by goToHome.
        if (httpTag.equals("API_CLIENT_SUBSCRIBE")) {
            showLoader("", getString(R.string.loading));
        }
    }

    @Override
    public void onHttpResponse(String httpTag, String response, Object Id) {
        super.onHttpResponse(httpTag, response, Id);
        // The success dialog's OK returns to the main screen; its cancel handler does nothing.
        if (httpTag.equals("API_CLIENT_SUBSCRIBE")) {
            InformDialog subscribeSuccess = new InformDialog(StudentCalendarActivity.this, new InformDialogInterface() {
                @Override
                public void onCancelClicked() {

                }

                @Override
                public void onOkClicked() {
                    goToHome();
                }
            });
            subscribeSuccess.setOKText(getString(R.string.ok));
            subscribeSuccess.setCANCELText("");
            subscribeSuccess.setTitle("");
            subscribeSuccess.setDescription(getString(R.string.cours_request_success));
            if (!isFinishing()) subscribeSuccess.show();
        }
    }

    // date picker
    void openDatePicker() {
        datePickerDialog = new DatePickerDialog(this, date, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle(R.string.end_date);
        datePickerDialog.getDatePicker().setMaxDate(getData().getSchedule().getEndDate());
        datePickerDialog.getDatePicker().setMinDate(getData().getSchedule().getStartDate());
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                checkBox.setChecked(false);
            }
        });
        datePickerDialog.show();
    }

    // Repeats the events of the first week weekly until the given date, keeping only available slots.
    void onWeeklyChecked(Long date) {
        List<WeekViewEvent> list = new ArrayList<>();
        for (int i = 0; i < events.size(); i++) {
            // Templates are picks lying wholly within 7 days of the view's start date. They are
            // copied because events is cleared next.
            if (events.get(i).getStartTime().getTimeInMillis() >= Long.parseLong(mWeekView.getStartDate()) &&
                    events.get(i).getEndTime().getTimeInMillis() <= Long.parseLong(mWeekView.getStartDate()) + 7 * 24 * 60 * 60 * 1000) {
                WeekViewEvent event = new WeekViewEvent();
                event.setAllDay(events.get(i).isAllDay());
                event.setColor(events.get(i).getColor());
                event.setEndTime((Calendar) events.get(i).getEndTime().clone());
                event.setGuid(events.get(i).getGuid());
                event.setId(events.get(i).getId());
                event.setLocation(events.get(i).getLocation());
                event.setName(events.get(i).getName());
                event.setStartTime((Calendar) events.get(i).getStartTime().clone());
                list.add(event);
            }
        }
        // Picks outside the first week are dropped here and not restored.
        events.clear();
        // Whole weeks from the view's start date to the chosen date, truncated but at least 1, so
        // offset 0 is always kept. A date 20 days
        // later gives 2, so each template is placed at week offsets 0 and 1. Offset 0 puts the
        // original selection back when it is still available.
        long x = Math.max(1, (date - Long.parseLong(mWeekView.getStartDate())) / (7 * 24 * 60 * 60 * 1000));
        for (WeekViewEvent event : list) {
            for (int i = 0; i < x; i++) {
                Session session = new Session();
                // Adding days with Calendar.DATE keeps the same wall clock time across a daylight
                // saving change, unlike adding fixed millis.
                Calendar start = (Calendar) Calendar.getInstance().clone();
                start.setTimeInMillis(event.getStartTime().getTimeInMillis());
                start.add(Calendar.DATE, (i * 7));
                session.setFromDate(start.getTimeInMillis());
                Calendar end = (Calendar) start.clone();
                end.setTimeInMillis(event.getEndTime().getTimeInMillis());
                end.add(Calendar.DATE, (i * 7));
                session.setToDate(end.getTimeInMillis());
                // a copy is booked as the available slot holding it
                WeekViewEvent slot = availableSlot(start, end);
                // Copies that fit no available slot are skipped.
                if (slot == null) continue;
                // The stored GUID is the slot's, not the template's.
                session.setSessionGuid(slot.getGuid());
                events.add(session.toWeekViewEvent());
            }
        }
        mWeekView.notifyDatasetChanged();
    }

    /**
     * The available slot that contains the whole range, meaning startT is not before the slot's
     * start and endT is not after its end (exact matches on either edge pass); null when none.
     */
    WeekViewEvent availableSlot(Calendar startT, Calendar endT) {
        // Returns the first slot in list order that fits. A slot from 10:00 to 11:00 holds 10:30
        // to 11:00, but not 9:30 to 10:30.
        for (int i = 0; i < mWeekView.getAvailableDates().size(); i++) {
            if (startT.getTimeInMillis() != mWeekView.getAvailableDates().get(i).getStartTime().getTimeInMillis() &&
                    startT.getTimeInMillis() <= mWeekView.getAvailableDates().get(i).getStartTime().getTimeInMillis()) continue;
            if (endT.getTimeInMillis() != mWeekView.getAvailableDates().get(i).getEndTime().getTimeInMillis() &&
                    endT.getTimeInMillis() >= mWeekView.getAvailableDates().get(i).getEndTime().getTimeInMillis()) continue;
            return mWeekView.getAvailableDates().get(i);
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK returns before super is called. RESULT_OK with request
        // code 8, the value given to PaymentActivity.prepare, sends the subscription again.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 8) {
                    proceed();
                }
                break;
            default:
                return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
