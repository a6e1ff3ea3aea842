package com.facebook.internal;

import android.view.View;

import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.activity.FaqFirstActivity;
import com.norsalix.art.activity.FaqSecondActivity;

/**
 * The app's click listener for simple screen buttons; kind picks the action: 18 clears
 * EventReportActivity's query, 19 closes FaqFirstActivity, 20 closes FaqSecondActivity.
 */
public final class S implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public S(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 18:
                ((EventReportActivity) target).etInput.setText("");
                return;
            case 19:
                ((FaqFirstActivity) target).finish();
                return;
            default:
                ((FaqSecondActivity) target).finish();
        }
    }
}
