/*
 * Serializable value holding a touch position, radius and pointer id. The constructor copies x and
 * y out of the PointF, so later changes to that PointF do not affect the stored values. A null
 * coordinate throws a NullPointerException.
 */
package com.ixvonix.lib;

import android.graphics.PointF;

import java.io.Serializable;

public final class TouchPoint implements Serializable {
    public final float x;

    public final float y;

    public final float radius;

    public final int pointerId;

    public TouchPoint(float radius, PointF coordinate, int pointerId) {
        this.radius = radius;
        this.x = coordinate.x;
        this.y = coordinate.y;
        this.pointerId = pointerId;
    }
}
