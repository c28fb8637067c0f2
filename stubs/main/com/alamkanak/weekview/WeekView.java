/*
 * Draws days as columns and half-hour rows, loads events from the MonthChangeListener and turns
 * taps and swipes into listener calls, keeping the drawn rectangles for hit-testing taps. Unlike
 * the original week-view library, it reads none of its own XML attributes, so sizes and gaps come
 * only from the setters or the defaults here. It also has no smooth scrolling or fling: a swipe
 * wider than a quarter of the view jumps exactly seven days.
 */
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for the week-view calendar of the fork the app was written against (not served; the
 * served 1.2.6 lacks the fork's members). A grid of days (columns, from the first visible day)
 * and half-hour rows between the minimum and maximum hour. It draws the available slots and the
 * events its MonthChangeListener returns for the visible months. A tap on an event reports it to
 * the EventClickListener; a tap on an empty cell reports the cell's time to the
 * EmptyViewClickListener, with a copy of the available slot holding it (when slots are set, taps
 * outside them are ignored; without slots the event is null). A horizontal swipe moves a week
 * within the min/max dates and reports reaching either end to the MonthChangeListener.
 */
public class WeekView extends View {

    public interface EventClickListener {
        void onEventClick(WeekViewEvent event, RectF eventRect);
    }

    public interface EventLongPressListener {
        void onEventLongPress(WeekViewEvent event, RectF eventRect);
    }

    public interface EmptyViewLongPressListener {
        void onEmptyViewLongPress(Calendar time);
    }

    public interface EmptyViewClickListener {
        void onEmptyViewClicked(Calendar time, WeekViewEvent event);
    }

    private EventClickListener eventClickListener;
    private EventLongPressListener eventLongPressListener;
    private EmptyViewLongPressListener emptyViewLongPressListener;
    private EmptyViewClickListener emptyViewClickListener;
    private MonthLoader.MonthChangeListener monthChangeListener;
    private DateTimeInterpreter dateTimeInterpreter;
    private String startDate;
    private String endDate;
    private int minTime = 0;
    private int maxTime = 24;
    private List<WeekViewEvent> availableDates = new ArrayList<>();
    private final List<WeekViewEvent> shownEvents = new ArrayList<>();
    private final List<RectF> shownRects = new ArrayList<>();
    private Calendar firstVisibleDay = dayStart(Calendar.getInstance());
    private int numberOfVisibleDays = 7;
    private int columnGap = 2;
    private int textSize = 20;
    private int eventTextSize = 20;
    private float downX;
    private float downY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEventClickListener(EventClickListener listener) { eventClickListener = listener; }
    public void setEventLongPressListener(EventLongPressListener listener) { eventLongPressListener = listener; }
    public void setEmptyViewLongPressListener(EmptyViewLongPressListener listener) { emptyViewLongPressListener = listener; }
    public void setEmptyViewClickListener(EmptyViewClickListener listener) { emptyViewClickListener = listener; }
    public void setMonthChangeListener(MonthLoader.MonthChangeListener listener) { monthChangeListener = listener; }
    public void setDateTimeInterpreter(DateTimeInterpreter interpreter) { dateTimeInterpreter = interpreter; invalidate(); }
    public void setNumberOfVisibleDays(int days) { numberOfVisibleDays = days; invalidate(); }
    public void setColumnGap(int gap) { columnGap = gap; invalidate(); }
    public void setTextSize(int size) { textSize = size; invalidate(); }
    public void setEventTextSize(int size) { eventTextSize = size; invalidate(); }

    /** The first and last day the view may show, as epoch milliseconds in strings. */
    public void setMinMaxDate(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        if (firstVisibleDay.before(WeekViewUtil.today(startDate))) goToDate(WeekViewUtil.today(startDate));
        notifyDatasetChanged();
    }

    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }

    /** The hours (0-24) of the first and last row. */
    public void setMinMaxTime(int minTime, int maxTime) {
        this.minTime = minTime;
        this.maxTime = maxTime > minTime ? maxTime : 24;
        invalidate();
    }

    public void setAvailableDates(List<WeekViewEvent> availableDates) {
        this.availableDates = availableDates == null ? new ArrayList<WeekViewEvent>() : availableDates;
        invalidate();
    }

    public List<WeekViewEvent> getAvailableDates() { return availableDates; }

    public Calendar getFirstVisibleDay() { return firstVisibleDay; }

    public void goToDate(Calendar date) {
        firstVisibleDay = dayStart(date);
        notifyDatasetChanged();
    }

    /** Asks the listener again for the events of the months the visible days fall in. */
    public void notifyDatasetChanged() {
        // Unlike the library, which loads lazily on the next draw and also fetches the months
        // before and after the current one, this asks at once and only for the months the visible
        // days fall in, each month once. An event returned twice is kept once.
        shownEvents.clear();
        if (monthChangeListener != null) {
            Calendar day = (Calendar) firstVisibleDay.clone();
            int lastKey = -1;
            for (int i = 0; i < numberOfVisibleDays; i++) {
                int key = day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH);
                if (key != lastKey) {
                    List<? extends WeekViewEvent> monthEvents = monthChangeListener.onMonthChange(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1);
                    if (monthEvents != null) for (WeekViewEvent e : monthEvents) if (!shownEvents.contains(e)) shownEvents.add(e);
                    lastKey = key;
                }
                day.add(Calendar.DATE, 1);
            }
        }
        invalidate();
    }

    private static Calendar dayStart(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private float headerHeight() { return textSize * 2f; }
    private float timeColumnWidth() { return textSize * 4f; }
    private float columnWidth() { return Math.max(1f, (getWidth() - timeColumnWidth()) / numberOfVisibleDays); }
    private float rowHeight() { return Math.max(1f, (getHeight() - headerHeight()) / ((maxTime - minTime) * 2f)); }

    private RectF rectOf(WeekViewEvent event) {
        Calendar day = dayStart(event.getStartTime());
        long dayIndex = Math.round((day.getTimeInMillis() - firstVisibleDay.getTimeInMillis()) / 86400000d);
        if (dayIndex < 0 || dayIndex >= numberOfVisibleDays) return null;
        float top = minutesFromMin(event.getStartTime()) / 30f * rowHeight() + headerHeight();
        float bottom = top + (event.getEndTime().getTimeInMillis() - event.getStartTime().getTimeInMillis()) / 1800000f * rowHeight();
        float left = timeColumnWidth() + dayIndex * columnWidth();
        return new RectF(left + columnGap, top, left + columnWidth(), bottom);
    }

    private float minutesFromMin(Calendar time) {
        return (time.get(Calendar.HOUR_OF_DAY) - minTime) * 60 + time.get(Calendar.MINUTE);
    }

    private int colorOf(WeekViewEvent event) {
        int color = event.getColor();
        if ((color >>> 24) == 0x7f) {
            try {
                return getContext().getColor(color);
            } catch (Exception ignored) {
            }
        }
        return color == 0 ? Color.rgb(0x6a, 0x3d, 0x9a) : color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(textSize);
        Calendar day = (Calendar) firstVisibleDay.clone();
        for (int i = 0; i < numberOfVisibleDays; i++) {
            String label = dateTimeInterpreter != null ? dateTimeInterpreter.interpretDate(day) : String.valueOf(day.get(Calendar.DAY_OF_MONTH));
            paint.setColor(Color.DKGRAY);
            canvas.drawText(label, timeColumnWidth() + i * columnWidth() + columnGap, textSize * 1.3f, paint);
            day.add(Calendar.DATE, 1);
        }
        for (int hour = minTime; hour < maxTime; hour++) {
            float y = headerHeight() + (hour - minTime) * 2 * rowHeight();
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(timeColumnWidth(), y, getWidth(), y, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(dateTimeInterpreter != null ? dateTimeInterpreter.interpretTime(hour) : hour + ":00", 0, y + textSize, paint);
        }
        paint.setColor(Color.rgb(0xdc, 0xf0, 0xdc));
        for (WeekViewEvent slot : availableDates) {
            RectF rect = rectOf(slot);
            if (rect != null) canvas.drawRect(rect, paint);
        }
        shownRects.clear();
        paint.setTextSize(eventTextSize);
        for (WeekViewEvent event : shownEvents) {
            RectF rect = rectOf(event);
            shownRects.add(rect);
            if (rect == null) continue;
            paint.setColor(colorOf(event));
            canvas.drawRect(rect, paint);
            if (event.getName() != null) {
                paint.setColor(Color.WHITE);
                canvas.drawText(event.getName(), rect.left + 2, rect.top + eventTextSize, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A long press is judged only on release, by more than 500 ms between down and up, whereas
        // the library's gesture detector reports it while the finger is still down.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = e.getX() - downX;
                if (Math.abs(dx) > getWidth() / 4f && getWidth() > 0) {
                    scrollWeek(dx < 0 ? 7 : -7);
                } else {
                    tap(e.getX(), e.getY(), e.getEventTime() - e.getDownTime() > 500);
                }
                return true;
        }
        return super.onTouchEvent(e);
    }

    private void scrollWeek(int days) {
        Calendar target = (Calendar) firstVisibleDay.clone();
        target.add(Calendar.DATE, days);
        if (startDate != null && !target.after(WeekViewUtil.today(startDate))) {
            goToDate(WeekViewUtil.today(startDate));
            if (monthChangeListener != null) monthChangeListener.reachedMinimum();
            return;
        }
        if (endDate != null) {
            Calendar last = WeekViewUtil.today(endDate);
            last.add(Calendar.DATE, -(numberOfVisibleDays - 1));
            if (!target.before(last)) {
                goToDate(last);
                if (monthChangeListener != null) monthChangeListener.reachedMaximum();
                return;
            }
        }
        goToDate(target);
        if (monthChangeListener != null) monthChangeListener.reachedNormal();
    }

    private void tap(float x, float y, boolean longPress) {
        if (shownRects.size() != shownEvents.size()) {
            shownRects.clear();
            for (WeekViewEvent event : shownEvents) shownRects.add(rectOf(event));
        }
        for (int i = 0; i < shownEvents.size(); i++) {
            RectF rect = shownRects.get(i);
            if (rect != null && rect.contains(x, y)) {
                if (longPress && eventLongPressListener != null) eventLongPressListener.onEventLongPress(shownEvents.get(i), rect);
                else if (!longPress && eventClickListener != null) eventClickListener.onEventClick(shownEvents.get(i), rect);
                return;
            }
        }
        if (x < timeColumnWidth() || y < headerHeight()) return;
        Calendar time = (Calendar) firstVisibleDay.clone();
        time.add(Calendar.DATE, (int) ((x - timeColumnWidth()) / columnWidth()));
        int minutes = (int) ((y - headerHeight()) / rowHeight() * 30);
        time.set(Calendar.HOUR_OF_DAY, minTime + minutes / 60);
        time.set(Calendar.MINUTE, minutes % 60);
        if (startDate != null && time.before(WeekViewUtil.today(startDate))) return;
        if (endDate != null && time.getTimeInMillis() > Long.parseLong(endDate)) return;
        if (longPress) {
            if (emptyViewLongPressListener != null) emptyViewLongPressListener.onEmptyViewLongPress(time);
            return;
        }
        WeekViewEvent slotEvent = null;
        if (!availableDates.isEmpty()) {
            for (WeekViewEvent slot : availableDates) {
                if (!time.before(slot.getStartTime()) && time.before(slot.getEndTime())) {
                    slotEvent = new WeekViewEvent();
                    slotEvent.setGuid(slot.getGuid());
                    slotEvent.setName(slot.getName());
                    slotEvent.setColor(slot.getColor());
                    slotEvent.setStartTime((Calendar) slot.getStartTime().clone());
                    slotEvent.setEndTime((Calendar) slot.getEndTime().clone());
                    break;
                }
            }
            if (slotEvent == null) return;
        }
        if (emptyViewClickListener != null) emptyViewClickListener.onEmptyViewClicked(time, slotEvent);
    }
}
