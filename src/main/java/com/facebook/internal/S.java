package com.facebook.internal;

import android.view.View;

import com.ixvonix.lib.AchievementAdapter;
import com.ixvonix.lib.BadgeClickListener;
import com.ixvonix.lib.DailyDetailAdapter;
import com.ixvonix.lib.PaintingTaskListener2;
import com.norsalix.art.model.Achievement;

import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.activity.FaqFirstActivity;
import com.norsalix.art.activity.FaqSecondActivity;

/**
 * The app's click listener for simple screen buttons; kind picks the action: 18 clears
 * EventReportActivity's query, 19 closes FaqFirstActivity, 20 closes FaqSecondActivity,
 * 21 tells an AchievementAdapter cell's item to the adapter's listener, 16 opens the daily
 * calendar from the "more" button of DailyDetailAdapter's today card (through the adapter's listener).
 */
public final class S implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /** What the click is about (kind 21: the achievement of AchievementAdapter's cell). */
    public Object item;

    public S(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** A tap on an AchievementAdapter cell (kind 21) tells the adapter's listener its item. */
    public S(Object target, Object item) {
        this(target, 21);
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 18:
                ((EventReportActivity) target).etInput.setText("");
                return;
            case 16: {
                PaintingTaskListener2 taskListener = ((DailyDetailAdapter) target).taskListener();
                if (taskListener != null) {
                    taskListener.onPaintingRedo();
                }
                return;
            }
            case 19:
                ((FaqFirstActivity) target).finish();
                return;
            case 21:
                BadgeClickListener listener = ((AchievementAdapter) target).onItemClick;
                if (listener != null) {
                    listener.onBadgeClick((Achievement) item);
                }
                return;
            default:
                ((FaqSecondActivity) target).finish();
        }
    }
}
