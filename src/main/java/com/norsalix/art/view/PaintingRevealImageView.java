package com.norsalix.art.view;

import android.content.Context;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.Matrix;
import android.graphics.PointF;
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
    /** The radius of the circle around revealCenter shown while revealing; negative shows all. */
    public float revealRadius = -1f;
    private final Path revealPath = new Path();

    public PaintingRevealImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        revealAnimator.addListener(new AnimatorEventListener(this, 5));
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

    /** Stops a running reveal and shows nothing. */
    public void reset() {
        revealAnimator.cancel();
        revealDrawable = null;
        revealRadius = -1f;
        setImageDrawable(null);
        setVisibility(View.GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // While a reveal runs, only the circle of revealRadius around revealCenter shows.
        if (revealRadius >= 0f && revealCenter != null) {
            revealPath.reset();
            revealPath.addCircle(revealCenter.x, revealCenter.y, revealRadius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(revealPath);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
