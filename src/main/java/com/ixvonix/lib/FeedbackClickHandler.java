package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.FeedbackActivity;

import java.util.List;

/**
 * Clicks of the feedback screen. Kind 0 closes it. Kind 1 submits: when a ticked reason needs
 * support, an email to support lists the ticked reasons; otherwise a thank-you notice shows for a
 * moment. Either way the ticks are cleared and submit turns off.
 */
public final class FeedbackClickHandler implements View.OnClickListener {
    /** How long the thank-you notice stays, in milliseconds. */
    public static final long NOTICE_MILLIS = 2000L;

    public final FeedbackActivity activity;
    public final int kind;

    public FeedbackClickHandler(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        FeedbackAdapter adapter = activity.adapter;
        if (adapter == null) {
            return;
        }
        List<FeedbackReason> reasons = adapter.getSelectedReasons();
        if (reasons.isEmpty()) {
            return;
        }
        boolean needsEmail = false;
        StringBuilder content = new StringBuilder();
        for (FeedbackReason reason : reasons) {
            needsEmail |= reason.needsEmail;
            content.append("- ").append(activity.getString(reason.textRes)).append('\n');
        }
        if (needsEmail) {
            activity.sendEmail(FeedbackActivity.feedbackEmail, (String) activity.deferred.getValue(), content.toString());
        } else if (activity.rewardNotify != null) {
            activity.rewardNotify.setVisibility(View.VISIBLE);
            activity.rewardNotify.postDelayed(new DeferredActionRunnable(activity, 21), NOTICE_MILLIS);
        }
        adapter.selected.clear();
        adapter.notifyDataSetChanged();
        v.setEnabled(false);
    }
}
