package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The overlay over the painting that shows a just-painted region growing from the tap point.
 */
public class PaintingRevealImageView extends AppCompatImageView {
    /** The tap point in this view's pixels, where the reveal starts. */
    public PointF revealCenter;

    public PaintingRevealImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the region's bitmap, shifted by (offsetX, offsetY) inside this view, revealed from
     * {@code center}. A null bitmap shows nothing.
     */
    public void showReveal(PointF center, Bitmap bitmap, float offsetX, float offsetY) {
        revealCenter = center;
        this.bitmap = bitmap;
        if (bitmap == null) {
            setImageDrawable(null);
            setVisibility(View.GONE);
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setTranslate(offsetX, offsetY);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        setImageBitmap(bitmap);
        setVisibility(View.VISIBLE);
    }

    /**
     * How far the reveal has grown, 0 to 1: the region shows inside a circle about revealCenter
     * whose radius is this share of the view's diagonal. Set by the reveal animation each frame.
     */
    public float revealProgress = 1f;

    /** The region's bitmap being shown; its owner recycles it when the reveal ends. */
    public Bitmap bitmap;
    private final Path revealClip = new Path();

    @Override
    protected void onDraw(Canvas canvas) {
        if (revealCenter == null || revealProgress >= 1f) {
            super.onDraw(canvas);
            return;
        }
        float radius = revealProgress * (float) Math.hypot(getWidth(), getHeight());
        revealClip.reset();
        revealClip.addCircle(revealCenter.x, revealCenter.y, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(revealClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
