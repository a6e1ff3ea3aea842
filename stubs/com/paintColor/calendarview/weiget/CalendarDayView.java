// Stand-in for the calendar view library's month page: the day cells of one month, a week a row.
package com.paintColor.calendarview.weiget;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;

import com.paintColor.calendarview.bean.CalendarDay;

public class CalendarDayView extends GridLayout {
    /** How the calendar picks: mode 1 leaves the page's days as they are; allowSelect marks them. */
    public static final class Config {
        public int mode;
        public boolean allowSelect = true;
    }

    public final Config config = new Config();

    /** The day cell selected last, or null. */
    public View lastSelectedView;

    public CalendarDayView(Context context) {
        super(context);
        setColumnCount(7);
    }

    /** Shows the day cell as selected (state 1) or not (state 0). */
    public void updateDayView(CalendarDay day, View dayView, int state, boolean refresh) {
        dayView.setSelected(state == 1);
        if (refresh) {
            dayView.invalidate();
        }
    }
}
