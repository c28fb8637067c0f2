package com.alamkanak.weekview;

import java.util.Calendar;

/**
 * Stand-in (week-view fork, not served): formats the day headers and hour labels of a WeekView.
 */
public interface DateTimeInterpreter {
    String interpretDate(Calendar date);

    String interpretTime(int hour);
}
