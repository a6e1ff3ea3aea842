package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.server.ContentServer;
import com.paintColor.calendarview.bean.CalendarDay;
import com.paintColor.calendarview.weiget.CalendarView;

import java.time.Duration;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The daily tab's calendar button opens the months of the daily list; a picked day scrolls the list to its painting. */
@RunWith(RobolectricTestRunner.class)
public class DailyCalendarTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ContentServer.shared();
    }

    /** The day cell of that date on the calendar's pages at hand (a day of the page's own month). */
    private static View day(CalendarView months, int year, int month, int day) {
        for (int i = 0; i < months.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) months.getChildAt(i);
            for (int j = 0; j < page.getChildCount(); j++) {
                CalendarDay date = (CalendarDay) ((ClickDispatcher) shadowOf(page.getChildAt(j)).getOnClickListener()).data;
                if (date.type == 1 && Arrays.equals(date.dateParts, new int[]{year, month, day})) {
                    return page.getChildAt(j);
                }
            }
        }
        return null;
    }

    /** The daily tab of a new home screen, once its list and today's card are shown. */
    private static DailyPageFragment dailyPage() throws InterruptedException {
        ConfigHolder.taskListMap.clear();
        PaintingTaskListActivity home = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        home.showTab(TabInfo.TAB_INFO_NEW_DAILY, null, true);
        home.getSupportFragmentManager().executePendingTransactions();
        DailyPageFragment daily = null;
        for (int i = 0; i < 100 && (daily == null || daily.taskAdapter == null || daily.taskAdapter.getCurrentList() == null
                || daily.taskList.findViewById(R.id.iv_more) == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            daily = (DailyPageFragment) home.getSupportFragmentManager().findFragmentById(R.id.content)
                    .getChildFragmentManager().findFragmentById(R.id.daily_page_container);
        }
        return daily;
    }

    /** The calendar the today card's button opens. */
    private static CalendarDialogFragment openCalendar(DailyPageFragment daily) {
        daily.taskList.findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return daily.calendarDialog;
    }

    @Test
    public void calendarShowsTheMonthsUpToThisOneAndAPickedDayScrollsToItsPainting() throws Exception {
        DailyPageFragment daily = dailyPage();
        CalendarDialogFragment calendar = openCalendar(daily);
        assertTrue(calendar.getDialog().isShowing());
        CalendarView months = calendar.requireView().findViewById(R.id.calendar_view);
        TextView month = calendar.requireView().findViewById(R.id.tv_calendar_month);
        View next = calendar.requireView().findViewById(R.id.tv_calendar_next);

        // This month is shown with all its days, and the arrow goes no further.
        YearMonth now = YearMonth.now();
        assertEquals(months.pageCount - 1, months.getCurrentItem());
        assertEquals(now.getMonth().getDisplayName(TextStyle.FULL, Locale.US) + " " + now.getYear(), month.getText().toString());
        assertNotNull(day(months, now.getYear(), now.getMonthValue(), 1));
        assertNotNull(day(months, now.getYear(), now.getMonthValue(), now.lengthOfMonth()));
        next.performClick();
        assertEquals(months.pageCount - 1, months.getCurrentItem());

        // The first month is the daily list's earliest (March 2024); the arrow moves on from it.
        months.setCurrentItem(0, false);
        assertEquals("March 2024", month.getText().toString());
        next.performClick();
        assertEquals("April 2024", month.getText().toString());
        months.setCurrentItem(0, false);

        // A day with no painting leaves the list and the calendar as they are; owl03's day scrolls to it and closes.
        day(months, 2024, 3, 20).performClick();
        assertFalse(daily.taskList.getLayoutManager().isSmoothScrolling());
        assertTrue(calendar.getDialog().isShowing());
        day(months, 2024, 3, 3).performClick();
        assertTrue(daily.taskList.getLayoutManager().isSmoothScrolling());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(calendar.isAdded());
    }

    /** A painting without a date stays in the list and out of the first month; a picked day still scrolls. */
    @Test
    public void aPaintingWithoutADateLeavesTheFirstMonthToTheDatedOnes() throws Exception {
        DailyPageFragment daily = dailyPage();
        PaintingTaskBrief owl = null;
        for (Object item : daily.taskAdapter.getCurrentList()) {
            if ("owl03".equals(((PaintingTaskBrief) item).getId())) {
                owl = (PaintingTaskBrief) item;
            }
        }
        String date = owl.date;
        owl.date = "";
        try {
            CalendarDialogFragment calendar = openCalendar(daily);
            CalendarView months = calendar.requireView().findViewById(R.id.calendar_view);
            months.setCurrentItem(0, false);
            assertEquals("March 2024", ((TextView) calendar.requireView().findViewById(R.id.tv_calendar_month)).getText().toString());
            day(months, 2024, 3, 4).performClick();
            assertTrue(daily.taskList.getLayoutManager().isSmoothScrolling());
        } finally {
            owl.date = date;
        }
    }
}
