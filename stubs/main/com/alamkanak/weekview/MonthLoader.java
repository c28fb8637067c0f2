package com.alamkanak.weekview;

import java.util.List;

/**
 * Stand-in (week-view fork, not served): the WeekView asks its MonthChangeListener for the events
 * of each month it shows (month 1-based), and tells it when the first visible day reaches the
 * first or last week of the view's date range, or leaves them.
 */
public class MonthLoader {

    public interface MonthChangeListener {
        List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth);

        void reachedMaximum();

        void reachedMinimum();

        void reachedNormal();
    }
}
