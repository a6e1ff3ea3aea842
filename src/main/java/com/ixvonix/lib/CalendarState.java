package com.ixvonix.lib;

import java.util.Calendar;

/**
 * The daily calendar's shown month (year, month) and today's date (calendar).
 */
public final class CalendarState {
    public int year;
    public int month;
    public final Calendar calendar = Calendar.getInstance();
}
