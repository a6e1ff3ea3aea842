/*
 * Serves as a ValueAnimator's update listener. On each frame, kind 7 copies the animated value
 * into the view's reveal radius and redraws it, and any other kind does nothing.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

import com.norsalix.art.view.PaintingRevealImageView;

/**
 * Follows an animator's value; kind 7 grows a PaintingRevealImageView's reveal circle to it.
 */
public final class AnimatorUpdateAction implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Typed as Object, and kind decides the cast.
     */
    public final Object target;
    public final int kind;

    public AnimatorUpdateAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 7) {
            PaintingRevealImageView view = (PaintingRevealImageView) target;
            // The animator must produce floats, because the value is cast to Float.
            view.revealRadius = (Float) animation.getAnimatedValue();
            // invalidate makes the view redraw with the new radius.
            view.invalidate();
        }
    }
}
