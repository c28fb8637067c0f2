package com.alamkanak.weekview;

import java.util.Calendar;

/**
 * Stand-in (week-view fork, not served): date helpers of the week view.
 */
public class WeekViewUtil {

    /** The start (00:00) of the day holding the given epoch milliseconds, in the default zone. */
    public static Calendar today(String millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(Long.parseLong(millis));
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
