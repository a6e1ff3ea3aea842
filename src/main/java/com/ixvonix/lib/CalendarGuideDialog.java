package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The daily calendar guide; a picked date goes to DispatchingCallback.onDateSelected, which scrolls
 * the page of dateClickListener.
 */
public class CalendarGuideDialog extends DialogFragment {
    public DateClickListener dateClickListener;
}
