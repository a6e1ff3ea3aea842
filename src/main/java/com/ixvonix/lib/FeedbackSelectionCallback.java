package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.FeedbackActivity;

/**
 * Told by the feedback list when the ticked reasons change: submit is on while at least one
 * reason is ticked.
 */
public final class FeedbackSelectionCallback {
    public final FeedbackActivity activity;
    public final int kind;

    public FeedbackSelectionCallback(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Called with the number of reasons now ticked. */
    public void onSelectionChanged(int selectedCount) {
        View submit = this.activity.tvSubmit;
        if (submit != null) {
            submit.setEnabled(selectedCount > 0);
        }
    }
}
