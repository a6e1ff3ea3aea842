package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * The hint guide's pulse: after each round it waits and pulses again (PaintingTaskRunnable kind
 * 10) while the guide's pointer still shows, until the pulse is cancelled.
 */
public final class HintGuideAnimatorListener extends AnimatorListenerAdapter {
    /** The pause between two rounds of the pulse. */
    public static final long PAUSE_MILLIS = 2000L;

    public final HintAnimationState state;
    public final PaintingTaskActivity activity;

    public HintGuideAnimatorListener(HintAnimationState state, PaintingTaskActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        state.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (state.cancelled) {
            return;
        }
        activity.mainHandler.postDelayed(() -> {
            View pointer = activity.placeholderView;
            if (!state.cancelled && !activity.isDestroyed() && pointer != null && pointer.getVisibility() == View.VISIBLE) {
                new PaintingTaskRunnable(activity, 10).run();
            }
        }, PAUSE_MILLIS);
    }
}
