package com.ixvonix.lib;

/**
 * The daily page's calendar. A picked date goes to DispatchingCallback.onDateSelected through the
 * guide dialog's dateClickListener, which scrolls the page and dismisses this dialog.
 */
public class CalendarDialogFragment extends CalendarGuideDialog {
    /** Set whenever a page asks for the calendar, shown or not. */
    public static boolean showRequested;

    /** The page's listener for the calendar. */
    public NotificationParams listener;

    /** The date (yyyy-MM-dd) to preselect; null preselects none. */
    public String selectedDate;
}
