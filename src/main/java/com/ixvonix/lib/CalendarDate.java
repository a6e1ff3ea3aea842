package com.ixvonix.lib;

/**
 * A day picked in the daily calendar, in the same text form as a task's date.
 */
public final class CalendarDate {
    private final String date;

    public CalendarDate(String date) {
        this.date = date;
    }

    public String date() {
        return date;
    }
}
