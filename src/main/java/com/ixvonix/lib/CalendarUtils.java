package com.ixvonix.lib;

import com.paintColor.calendarview.bean.CalendarDay;

import java.util.Calendar;

/**
 * Day checks of the daily calendar.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** A day after today can't be picked: its daily painting isn't out yet. */
    public static boolean isDisabled(CalendarDay day) {
        Calendar today = Calendar.getInstance();
        int[] d = day.dateParts;
        int picked = d[0] * 10000 + d[1] * 100 + d[2];
        int now = today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH);
        return picked > now;
    }
}
