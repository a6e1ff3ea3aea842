/*
 * Centres the fragment's unlock image on the tap point, shows it and starts the fragment's shared
 * unlock animator. When the animation ends, the image is hidden and the task opens if the fragment
 * still has an activity. Any kind other than 0, or a page without a binding, does nothing.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Work posted by the daily badge page. Kind 0: plays the unlock animation where the task was
 * tapped, then opens the task.
 */
public final class DailyTaskRunnable implements Runnable {
    public final DailyBadgeFragment fragment;
    public final Point point;
    public final PaintingTaskBrief task;
    public final int kind;

    public DailyTaskRunnable(DailyBadgeFragment fragment, Point point, PaintingTaskBrief task, int kind) {
        this.fragment = fragment;
        this.point = point;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0 || fragment.binding == null) {
            return;
        }
        View image = fragment.binding.unlockImage;
        // Subtracting half the size centres the image on the tap; for example, a 100-px-wide image
        // tapped at x 300 is placed at x 250.
        image.setX(point.x - image.getWidth() / 2f);
        image.setY(point.y - image.getHeight() / 2f);
        image.setVisibility(View.VISIBLE);
        ValueAnimator animator = fragment.getUnlockAnimator();
        // The animator is shared across taps, so older end listeners are cleared first; otherwise
        // an earlier tap's task would open again too.
        animator.removeAllListeners();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                image.setVisibility(View.GONE);
                if (fragment.getActivity() != null) {
                    fragment.openTask(task);
                }
            }
        });
        animator.start();
    }
}
