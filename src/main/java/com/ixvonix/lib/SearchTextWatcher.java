/*
 * Passes the query text to EventReportActivity.filterReports after every edit; the before-change
 * and on-change callbacks do nothing.
 */
package com.ixvonix.lib;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsalix.art.activity.EventReportActivity;

/**
 * Refilters EventReportActivity's list (kind 3) after every edit of its query.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final EventReportActivity activity;

    public SearchTextWatcher(EventReportActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        activity.filterReports(String.valueOf(editable));
    }
}
