package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.animation.ValueAnimator;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvonix.lib.AnimatorEventListener;

/**
 * The overlay over the painting that shows a just-painted region growing from the tap point.
 */
public class PaintingRevealImageView extends AppCompatImageView {
    /** The tap point in this view's pixels, where the reveal starts. */
    public PointF revealCenter;
    /** The bitmap shown by the last reveal; recycled and cleared when the reveal ends. */
    public Bitmap bitmap;
    /** The drawable being revealed, or null when nothing is to reveal. */
    public Drawable revealDrawable;
    /** Grows {@link #revealRadius} from 0; its end hides this view and recycles the bitmap. */
    public final ValueAnimator revealAnimator = new ValueAnimator();
    /** The radius in pixels of the circle about revealCenter shown while revealing; negative: unset. */
    public float revealRadius = -1f;

    public PaintingRevealImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        revealAnimator.addListener(new AnimatorEventListener(this, 5));
    }

    /** Stops a running reveal and shows nothing. */
    public void reset() {
        revealAnimator.cancel();
        revealDrawable = null;
        revealRadius = -1f;
        setImageDrawable(null);
        setVisibility(View.GONE);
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
        revealDrawable = getDrawable();
        revealRadius = -1f;
        setVisibility(View.VISIBLE);
    }

    /**
     * How far the reveal has grown, 0 to 1: the region shows inside a circle about revealCenter
     * whose radius is this share of the view's diagonal. Set by the reveal animation each frame.
     */
    public float revealProgress = 1f;

    private final Path revealClip = new Path();

    @Override
    protected void onDraw(Canvas canvas) {
        if (revealCenter == null || (revealRadius < 0f && revealProgress >= 1f)) {
            super.onDraw(canvas);
            return;
        }
        // A radius set by the reveal animator wins over the progress share of the diagonal.
        float radius = revealRadius >= 0f ? revealRadius : revealProgress * (float) Math.hypot(getWidth(), getHeight());
        revealClip.reset();
        revealClip.addCircle(revealCenter.x, revealCenter.y, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(revealClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
