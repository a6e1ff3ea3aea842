package com.ixvonix.lib;

import android.graphics.PointF;

/** Gets the painting view's taps, as a point in painting pixels. */
public interface TouchHandler {
    void onTouch(PointF touchEventPoint);
}
