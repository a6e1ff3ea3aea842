package com.ixvonix.lib;

import android.graphics.PointF;

/**
 * Hears the painting view's state changes: its centre moved (onRevealStarted) or its scale, in
 * view pixels per painting pixel, changed (onScaleChanged); origin tells what made the change
 * (1: an animation).
 */
public interface RevealListener {
    void onRevealStarted(int origin, PointF center);

    void onScaleChanged(float scale, int origin);
}
