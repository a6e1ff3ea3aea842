/*
 * Keeps a list of animators, each paired with an int array, and attaches one shared listener proxy
 * to every animator as it is added.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorTracker {
    public final ArrayList entries = new ArrayList();
    public ValueAnimator runningAnimator = null;
    public final AnimatorListenerProxy listener = new AnimatorListenerProxy(this, 9);

    public final void track(int[] iArr, ValueAnimator valueAnimator) {
        MraidListenerAdapter entry = new MraidListenerAdapter(iArr, valueAnimator);
        // The shared listener is added before the entry is stored, so every tracked animator
        // reports to the same proxy.
        valueAnimator.addListener(this.listener);
        this.entries.add(entry);
    }
}
