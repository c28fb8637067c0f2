package com.alamkanak.weekview;

import java.util.Calendar;

/**
 * Stand-in for the event class of the week-view calendar library (the fork the app was built
 * with is not served). Holds what a session's event is given: name, start, end, colour, guid.
 */
public class WeekViewEvent {
    private String name;
    private Calendar startTime;
    private Calendar endTime;
    private int color;
    private String guid;

    public WeekViewEvent() {
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Calendar getStartTime() { return startTime; }
    public void setStartTime(Calendar startTime) { this.startTime = startTime; }
    public Calendar getEndTime() { return endTime; }
    public void setEndTime(Calendar endTime) { this.endTime = endTime; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public String getGuid() { return guid; }
    public void setGuid(String guid) { this.guid = guid; }
}
