/*
 * Animation callback that acts only when its animation ends: it stores the position in the
 * RewardFragment, opens a RewardDialogFragment for the task in the fragment's child manager, and
 * schedules a follow-up action on the animated view. The start and repeat callbacks do nothing.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.model.PaintingTaskBrief;

public final class RewardAnimationListener implements Animation.AnimationListener {
    public final RewardFragment fragment;
    public final int position;
    public final PaintingTaskBrief task;
    public final View view;

    public RewardAnimationListener(RewardFragment rewardFragment, int i, PaintingTaskBrief paintingTaskBrief, View view) {
        this.fragment = rewardFragment;
        this.position = i;
        this.task = paintingTaskBrief;
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        this.fragment.selectedPosition = this.position;
        PaintingTaskBrief paintingTaskBrief = this.task;
        // isRewardTask is the negation of isRare, so the dialog treats every non-rare task as a
        // reward task and a rare task gets false.
        boolean isRewardTask = !paintingTaskBrief.isRare();
        RewardDialogFragment rewardDialogFragment = new RewardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskInfo", paintingTaskBrief);
        bundle.putBoolean("isRewardTask", isRewardTask);
        rewardDialogFragment.setArguments(bundle);
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The dialog is shown with an empty tag through the child manager, so it belongs to this
        // fragment rather than to the activity.
        rewardDialogFragment.show(childFragmentManager, "");
        View view = this.view;
        // DelayedViewAction with code 1 runs on the view's message queue 500 milliseconds after
        // the dialog is requested.
        view.postDelayed(new DelayedViewAction(1, view, this.fragment), 500L);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
