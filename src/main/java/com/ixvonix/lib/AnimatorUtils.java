/*
 * Makes an AnimatorSet last as long as its longest child by adding a no-op animator whose duration
 * matches that child's end time.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public abstract class AnimatorUtils {
    public static void playTogetherWithPadding(AnimatorSet animatorSet, ArrayList animators) {
        int count = animators.size();
        long totalDuration = 0L;

        for (int i = 0; i < count; ++i) {
            Animator animator = (Animator) animators.get(i);
            long startDelay = animator.getStartDelay();
            // A child ends at its start delay plus its duration. For example, children with delay
            // 100 and duration 300, and with delay 0 and duration 250, give 400.
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
        }

        // an empty animator that spans the longest child keeps the set running that long
        Animator padding = ValueAnimator.ofInt(0, 0);
        padding.setDuration(totalDuration);
        // The padding is inserted into the caller's list, so the list holds one more animator
        // after the call.
        animators.add(0, padding);
        animatorSet.playTogether(animators);
    }
}
