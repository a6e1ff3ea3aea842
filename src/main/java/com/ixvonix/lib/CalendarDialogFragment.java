package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norsalix.art.model.PaintingTaskBrief;
import com.paintColor.calendarview.bean.CalendarDay;
import com.paintColor.calendarview.weiget.CalendarDayView;
import com.paintColor.calendarview.weiget.CalendarView;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The daily page's calendar: one month page from the month of the daily list's earliest dated
 * painting up to this month, which it shows first. A day's tap (ClickDispatcher kind 24) goes through the
 * calendar's single-choose listener to DispatchingCallback.onDateSelected, which scrolls the page
 * of dateClickListener and dismisses this dialog; the arrow (kind 4) shows the next month, never
 * one past this month.
 */
public class CalendarDialogFragment extends CalendarGuideDialog {
    /** Set whenever a page asks for the calendar, shown or not. */
    public static boolean showRequested;

    /** The page's listener for the calendar. */
    public NotificationParams listener;

    /** The date (yyyy-MM-dd) to preselect; null preselects none. */
    public String selectedDate;

    /** The month shown and today. */
    public final CalendarState calendarState = new CalendarState();

    /** The first page's month, counted as year * 12 + 0-based month. */
    private int firstMonth;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        configureDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_daily_calendar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DailyPageFragment page = (DailyPageFragment) getParentFragment();
        dateClickListener = new DateClickListener(page);
        Calendar today = calendarState.calendar;
        int thisMonth = today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH);
        firstMonth = thisMonth;
        List list = page.taskAdapter.getCurrentList();
        if (list != null) {
            for (Object item : list) {
                PaintingTaskBrief brief = (PaintingTaskBrief) item;
                String year = brief.getDateYear();
                String month = brief.getDateMonth();
                if (year != null && month != null) {
                    firstMonth = Math.min(firstMonth, Integer.parseInt(year) * 12 + Integer.parseInt(month) - 1);
                }
            }
        }
        CalendarView calendarView = view.findViewById(R.id.calendar_view);
        TextView monthText = view.findViewById(R.id.tv_calendar_month);
        // The type is free: a picked day's path (scrollToToday, onDateSelected) reads none.
        calendarView.singleChooseListener = new DispatchingCallback(this, 24);
        calendarView.pageCount = thisMonth - firstMonth + 1;
        calendarView.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return calendarView.pageCount;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                CalendarDayView monthPage = monthPage(calendarView, firstMonth + position);
                container.addView(monthPage);
                return monthPage;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View pageView, Object object) {
                return pageView == object;
            }
        });
        // A swipe, the arrow or a day of the months beside turns the page: the calendar and the
        // arrow follow the month shown.
        calendarView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMonth(calendarView, monthText, position);
            }
        });
        calendarView.setCurrentItem(calendarView.pageCount - 1, false);
        showMonth(calendarView, monthText, calendarView.pageCount - 1);
        view.findViewById(R.id.tv_calendar_next).setOnClickListener(new ClickDispatcher(4, calendarState, calendarView));
    }

    private void showMonth(CalendarView calendarView, TextView monthText, int position) {
        calendarView.currentPage = position;
        calendarState.year = (firstMonth + position) / 12;
        calendarState.month = (firstMonth + position) % 12;
        monthText.setText(getResources().getStringArray(R.array.month)[calendarState.month] + " " + calendarState.year);
    }

    /**
     * A month's page: its days (type 1) by weeks from Sunday, the first week led by the last days
     * of the month before (type 0) and the last week closed by the first of the month after
     * (type 2). Today has its own mark; days to come and those of the months beside are faded.
     */
    private CalendarDayView monthPage(CalendarView calendarView, int month) {
        CalendarDayView monthPage = new CalendarDayView(calendarView.getContext());
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(month / 12, month % 12, 1);
        int lead = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int cells = (lead + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
        day.add(Calendar.DAY_OF_MONTH, -lead);
        Calendar today = calendarState.calendar;
        for (int i = 0; i < cells; i++) {
            int dayMonth = day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH);
            CalendarDay calendarDay = new CalendarDay(new int[]{day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)}, dayMonth < month ? 0 : dayMonth == month ? 1 : 2);
            TextView cell = (TextView) getLayoutInflater().inflate(R.layout.item_calendar_day, monthPage, false);
            cell.setText(String.valueOf(calendarDay.dateParts[2]));
            boolean isToday = day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
            cell.setBackgroundResource(isToday ? R.drawable.bg_calendar_today : R.drawable.bg_calendar_date);
            if (calendarDay.type != 1 || CalendarUtils.isDisabled(calendarDay)) {
                cell.setAlpha(0.4f);
            }
            cell.setOnClickListener(new ClickDispatcher(24, monthPage, calendarDay));
            monthPage.addView(cell);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return monthPage;
    }
}
