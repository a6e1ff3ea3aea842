// Stand-in for ExoPlayer's renamed class m (the served exoplayer-ui keeps the members called here private or
// under other names): the controls' layout manager, with the
// animators that show and hide the overflow row.
package com.google.android.exoplayer2.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class m {
    public final Animator q = ValueAnimator.ofFloat(0f, 1f);
    public final Animator r = ValueAnimator.ofFloat(1f, 0f);
    /** How many times the hide timer was reset. */
    public int timerResets;

    /** Restarts the controls' hide timer. */
    public void g() {
        timerResets++;
    }
}
