// Stand-in for the calendar view library's day bean: one day cell of a month page.
package com.paintColor.calendarview.bean;

public class CalendarDay {
    /** Year, month (1-12) and day of month. */
    public final int[] dateParts;

    /** 0: a day of the month before, 1: of the page's month, 2: of the month after. */
    public final int type;

    public CalendarDay(int[] dateParts, int type) {
        this.dateParts = dateParts;
        this.type = type;
    }
}
