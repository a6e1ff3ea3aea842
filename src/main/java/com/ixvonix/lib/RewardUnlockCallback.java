package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Follows the ad that unlocks a task of a module page (kind 0 the reward video, 1 the AdMob
 * reward): the reward marks the ad watched, and when the ad closes after it the task opens. The
 * loading overlay is hidden whenever the ad closes or fails.
 */
public final class RewardUnlockCallback extends AdCallbacks {
    public final ModuleDetailActivity page;
    public final Activity activity;
    public final BooleanHolder watched;
    public final PaintingTaskBrief task;
    public final int kind;

    public RewardUnlockCallback(ModuleDetailActivity page, Activity activity, BooleanHolder watched, PaintingTaskBrief task, int kind) {
        this.page = page;
        this.activity = activity;
        this.watched = watched;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onCustomEvent(int amount, String type) {
        this.watched.value = true;
    }

    @Override
    public void onClosed() {
        this.page.setLoadingAdVisible(false);
        if (this.watched.value) {
            ModuleDetailActivity.openTask(this.page, this.task);
        }
    }

    @Override
    public void onFailed(String message) {
        this.page.setLoadingAdVisible(false);
    }
}
