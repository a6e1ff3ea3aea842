/*
 * Copies each frame's animated value from a ValueAnimator into one slot of a shared AnimatedArrays
 * target, then calls refresh on that target so the new value takes effect.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class ArrayAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final AnimatedArrays target;
    public final int index;

    public ArrayAnimatorListener(AnimatedArrays animatedArrays, int index, int type) {
        this.type = type;
        this.target = animatedArrays;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 writes floatValues and expects a Float animated value; any other type writes
        // intValues and expects an Integer, so a mismatched animator throws ClassCastException.
        switch (this.type) {
            default: {
                AnimatedArrays arrays = this.target;
                int[] intValues = arrays.intValues;
                int position = this.index;
                int value = (Integer) valueAnimator.getAnimatedValue();
                intValues[position] = value;
                arrays.refresh();
                return;
            }
            case 0: {
                AnimatedArrays arrays = this.target;
                float[] floatValues = arrays.floatValues;
                int position = this.index;
                float value = (Float) valueAnimator.getAnimatedValue();
                floatValues[position] = value;
                arrays.refresh();
            }
        }
    }
}
