package com.ixvonix.lib;

/**
 * The daily calendar guide; a picked date goes to DispatchingCallback.onDateSelected, which scrolls
 * the page of dateClickListener.
 */
public class CalendarGuideDialog extends BaseDialogFragment {
    public DateClickListener dateClickListener;
}
