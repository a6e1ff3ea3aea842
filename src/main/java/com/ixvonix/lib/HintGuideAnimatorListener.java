package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.PaintingTaskActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The hint guide's pulse: after each round, while the guide's pointer still shows, it pulses again
 * two seconds into the screen's being resumed (startAnimatorWhenResumed), until it is cancelled.
 */
public final class HintGuideAnimatorListener extends AnimatorListenerAdapter {
    public final HintAnimationState state;
    public final PaintingTaskActivity activity;
    /** The wait for the next round; a round's end replaces it. */
    private Job nextRound;

    public HintGuideAnimatorListener(HintAnimationState state, PaintingTaskActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        state.cancelled = true;
    }

    /** Looked at once the tap that ended the round (a hint) has hidden the pointer. */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (nextRound != null) {
            nextRound.cancel(null);
        }
        activity.mainHandler.post(() -> {
            View pointer = activity.placeholderView;
            if (!state.cancelled && !activity.isDestroyed() && pointer != null && pointer.getVisibility() == View.VISIBLE) {
                nextRound = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> AnimatorLifecycleStarterKt.startAnimatorWhenResumed(activity, activity.taskView, (ValueAnimator) animation, continuation));
            }
        });
    }
}
