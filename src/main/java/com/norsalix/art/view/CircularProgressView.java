/*
 * Draws a stroked arc from the top that sweeps clockwise in proportion to progress over max, in
 * the colour given to setColor.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring around a palette number that fills clockwise with progress out of max, in the number's
 * colour.
 */
public class CircularProgressView extends View {
    public int progress;
    public int max = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp wide, which is 6 pixels on a density-2 screen.
        paint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A max of zero or less draws nothing, which avoids dividing by zero below.
        if (max <= 0) {
            return;
        }
        // A stroke is centred on its path, so insetting by half its width keeps the ring inside
        // the view.
        float inset = paint.getStrokeWidth() / 2f;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The sweep is computed as a float. Progress 25 of 100 sweeps 90 degrees from -90 (the
        // top), and progress above max draws the full ring.
        canvas.drawArc(oval, -90f, 360f * progress / max, false, paint);
    }
}
