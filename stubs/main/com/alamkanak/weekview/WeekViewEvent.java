package com.alamkanak.weekview;

import java.util.Calendar;

/**
 * Stand-in for the event class of the week-view calendar library (the fork the app was built
 * with is not served). Holds what a session's event is given: id, name, location, start, end,
 * colour (a colour or a colour resource), all-day flag and guid.
 */
public class WeekViewEvent {
    private long id;
    private String name;
    private String location;
    private Calendar startTime;
    private Calendar endTime;
    private int color;
    private boolean allDay;
    private String guid;

    public WeekViewEvent() {
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public Calendar getStartTime() { return startTime; }
    public void setStartTime(Calendar startTime) { this.startTime = startTime; }
    public Calendar getEndTime() { return endTime; }
    public void setEndTime(Calendar endTime) { this.endTime = endTime; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public boolean isAllDay() { return allDay; }
    public void setAllDay(boolean allDay) { this.allDay = allDay; }
    public String getGuid() { return guid; }
    public void setGuid(String guid) { this.guid = guid; }
}
