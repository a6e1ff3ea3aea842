/*
 * Draws a looping spinner on a canvas. Variant 0 draws one 270-degree arc, and any other variant
 * draws two outer and two inner 90-degree arcs that turn in opposite directions. createAnimators
 * builds and starts two endlessly repeating animators, one for scale keyframes and one for
 * rotation, each with an update listener that receives this drawable and an index. draw reads
 * progress as the canvas scale and rotation as the angle in degrees.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public final class ProgressAnimatorDrawable extends LoadingIndicator {

    /**
     * Scale factor for both axes in draw; at its default 0.0 the canvas is scaled to nothing, so
     * nothing is visible until it is set.
     */
    public float progress;
    /**
     * Angle in degrees applied by draw; the inner arcs of the non-zero variants rotate by its
     * negation.
     */
    public float rotation;

    /**
     * Chooses both the timing and the drawing style: 0 selects the single arc, and every other
     * value falls through to the four-arc style.
     */
    public final int variant;


    public ProgressAnimatorDrawable(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final ArrayList createAnimators() {
        switch (this.variant) {
            case 0:
                ArrayList<ValueAnimator> valueAnimators1 = new ArrayList<>();

                // The scale shrinks to half size and returns within one 750 ms cycle.
                ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.6F, 0.5F, 1.0F});
                scaleAnimator.setDuration(750L);
                // -1 is ValueAnimator.INFINITE, so the animation repeats until it is cancelled.
                scaleAnimator.setRepeatCount(-1);
                scaleAnimator.addUpdateListener(new ArcUpdateListener(this, 0));
                scaleAnimator.start();

                // One full turn per cycle, passing 180 degrees at the halfway point.
                ValueAnimator rotationAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 180.0F, 360.0F});
                rotationAnimator.setDuration(750L);
                rotationAnimator.setRepeatCount(-1);
                rotationAnimator.addUpdateListener(new ArcUpdateListener(this, 1));
                rotationAnimator.start();

                valueAnimators1.add(scaleAnimator);
                valueAnimators1.add(rotationAnimator);

                return valueAnimators1;
        }

        ArrayList<ValueAnimator> valueAnimators = new ArrayList<>();

        // In the default style the scale dips only to 0.6, and each cycle lasts 1000 ms.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.6F, 1.0F});
        scaleAnimator.setDuration(1000L);
        scaleAnimator.setRepeatCount(-1);
        scaleAnimator.addUpdateListener(new DoubleArcUpdateListener(this, 0));
        scaleAnimator.start();

        ValueAnimator rotationAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 180.0F, 360.0F});
        rotationAnimator.setDuration(1000L);
        rotationAnimator.setRepeatCount(-1);
        rotationAnimator.addUpdateListener(new DoubleArcUpdateListener(this, 1));
        rotationAnimator.start();

        valueAnimators.add(scaleAnimator);
        valueAnimators.add(rotationAnimator);

        return valueAnimators;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        switch (this.variant) {
            case 0:
                RectF arcBounds;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3.0F);
                float halfWidth = getWidth() / 2;
                float halfHeight = getHeight() / 2;
                // Moves the origin to the centre so that the scale and rotation that follow pivot
                // around it.
                canvas.translate(halfWidth, halfHeight);
                canvas.scale(this.progress, this.progress);
                canvas.rotate(this.rotation);
                // The arc box is inset 12 px from each edge; for a 100 by 100 drawable it spans
                // -38 to 38 on both axes.
                arcBounds = new RectF(-halfWidth + 12.0F, -halfHeight + 12.0F, halfWidth + 0.0F - 12.0F, halfHeight + 0.0F - 12.0F);
                // Starting at -45 degrees and sweeping 270 leaves a 90-degree gap.
                canvas.drawArc(arcBounds, -45.0F, 270.0F, false, paint);
                return;
        }

        paint.setStrokeWidth(3.0F);
        paint.setStyle(Paint.Style.STROKE);
        float halfWidth = getWidth() / 2;
        float halfHeight = getHeight() / 2;
        // The save and restore let the inner arcs start again from the untransformed canvas,
        // instead of stacking a second translate, scale and rotate on the first.
        canvas.save();
        canvas.translate(halfWidth, halfHeight);
        canvas.scale(this.progress, this.progress);
        canvas.rotate(this.rotation);

        float[] outerStartAngles = new float[2];
        // The outer arcs cover 135 to 225 and -45 to 45 degrees, which places them opposite each
        // other.
        outerStartAngles[0] = 135.0F;
        outerStartAngles[1] = -45.0F;

        for (int i = 0; i < 2; ++i) {
            float startAngle = outerStartAngles[i];

            RectF outerBounds = new RectF(-halfWidth + 12.0F, -halfHeight + 12.0F, halfWidth - 12.0F, halfHeight - 12.0F);
            canvas.drawArc(outerBounds, startAngle, 90.0F, false, paint);
        }

        canvas.restore();
        canvas.translate(halfWidth, halfHeight);
        canvas.scale(this.progress, this.progress);
        // The inner arcs spin the opposite way.
        canvas.rotate(-this.rotation);

        float[] innerStartAngles = new float[2];
        // At zero rotation the inner arcs at 225 and 45 fill the angles that the outer arcs leave
        // open.
        innerStartAngles[0] = 225.0F;
        innerStartAngles[1] = 45.0F;

        for (int j = 0; j < 2; ++j) {
            float startAngle = innerStartAngles[j];
            float shrink = 1.8F;
            // The half sizes are divided by 1.8 before the 12 px inset; for 100 by 100 the box
            // spans about -15.8 to 15.8.
            RectF innerBounds = new RectF(-halfWidth / shrink + 12.0F, -halfHeight / shrink + 12.0F, halfWidth / shrink - 12.0F, halfHeight / shrink - 12.0F);
            canvas.drawArc(innerBounds, startAngle, 90.0F, false, paint);
        }

    }
}
