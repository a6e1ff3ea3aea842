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

    /** The day of month last clicked (0: none). */
    public int lastClickDay;

    private SingleChooseListener singleChooseListener;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLastClickDay(int day) {
        lastClickDay = day;
    }

    public SingleChooseListener getSingleChooseListener() {
        return singleChooseListener;
    }

    public void setSingleChooseListener(SingleChooseListener listener) {
        singleChooseListener = listener;
    }
}
