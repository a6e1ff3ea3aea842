/*
 * Feeds each frame of a float ValueAnimator into a ProgressView. Mode 0 writes the animated value
 * to secondaryProgress, and any other mode writes it to primaryProgress. In both cases
 * updateProgress is called only after the field is set, so the view works from the new value.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ProgressView target;

    public AnimationUpdateListener(ProgressView progressView, int i) {
        this.mode = i;
        this.target = progressView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast to Float requires an animator built with float values; an int animator would
        // throw ClassCastException on the first frame.
        switch (this.mode) {
            case 0:
                float fFloatValue = (Float) valueAnimator.getAnimatedValue();
                ProgressView progressView = this.target;
                progressView.secondaryProgress = fFloatValue;
                progressView.updateProgress();
                return;
            default:
                float fFloatValue2 = (Float) valueAnimator.getAnimatedValue();
                ProgressView progressView2 = this.target;
                progressView2.primaryProgress = fFloatValue2;
                progressView2.updateProgress();
                return;
        }
    }
}
