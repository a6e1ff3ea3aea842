// Stand-in for the calendar view library's CalendarView: a pager of month pages.
package com.paintColor.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.paintColor.calendarview.listener.SingleChooseListener;

public class CalendarView extends ViewPager {
    /** The month page shown, and how many pages there are. */
    public int currentPage;
    public int pageCount;

    /** Told of the day picked on a month page. */
    public SingleChooseListener singleChooseListener;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The day of month clicked: nothing reads it here. */
    public void setLastClickDay(int day) {
    }

    public SingleChooseListener getSingleChooseListener() {
        return singleChooseListener;
    }
}
