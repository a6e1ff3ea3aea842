package com.ixvonix.lib;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One numbered region of a painting: a closed outline in painting pixels and the number (group)
 * of the colour that fills it.
 */
public final class SectionHit {
    public final int id;
    public final int groupId;
    /** Outline corners as x0, y0, x1, y1, ... */
    public final float[] points;
    /** Area of the outline in painting pixels. */
    public final int pixelCount;
    /** The point the number is drawn at and a hint zooms to. */
    public final PointF position;
    private final RectF rect = new RectF();

    public SectionHit(int id, int groupId, float[] points) {
        this.id = id;
        this.groupId = groupId;
        this.points = points;
        float area = 0f;
        float cx = 0f;
        float cy = 0f;
        int n = points.length / 2;
        rect.set(points[0], points[1], points[0], points[1]);
        for (int i = 0; i < n; i++) {
            float x = points[2 * i];
            float y = points[2 * i + 1];
            rect.union(x, y);
            float nx = points[(2 * i + 2) % points.length];
            float ny = points[(2 * i + 3) % points.length];
            float cross = x * ny - nx * y;
            area += cross;
            cx += (x + nx) * cross;
            cy += (y + ny) * cross;
        }
        this.pixelCount = (int) Math.abs(area / 2f);
        this.position = area == 0f ? new PointF(rect.centerX(), rect.centerY())
                : new PointF(cx / (3f * area), cy / (3f * area));
    }

    /** The outline's bounding box in painting pixels. */
    public RectF bounds() {
        return new RectF(rect);
    }

    /** The outline as a closed path in painting pixels. */
    public Path createPath() {
        Path path = new Path();
        path.moveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            path.lineTo(points[i], points[i + 1]);
        }
        path.close();
        return path;
    }

    /** Whether the painting pixel (x, y) lies inside the outline (even-odd rule). */
    public boolean contains(float x, float y) {
        if (!rect.contains(x, y)) {
            return false;
        }
        boolean inside = false;
        int n = points.length / 2;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            float xi = points[2 * i];
            float yi = points[2 * i + 1];
            float xj = points[2 * j];
            float yj = points[2 * j + 1];
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }
}
