package com.norsalix.art.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixvonix.lib.DrawableResourceIds;
import com.ixvonix.lib.PaintingLoader;
import com.ixvonix.lib.SectionGroup;
import com.ixvonix.lib.SectionHit;
import com.ixvonix.lib.TouchHandler;
import com.norsalix.art.model.PaintingTask;

/**
 * The painting view: draws the task of its drawing facility fitted inside its padding, painted
 * regions in their colour, the others as numbered outlines with the picked number shaded and the
 * hinted region marked, and hands each tap to its touch handler as a point in painting pixels.
 */
public class PaintingTaskView extends View implements com.ixvonix.lib.PaintingScaleSource {
    public static int defaultValue;

    /** The view's state while nothing is being painted. */
    public static final int STATE_IDLE = 0;

    public PaintingLoader drawingFacility;
    public TouchHandler touchHandler;
    /** Hears the view's scale changes. */
    public com.ixvonix.lib.RevealListener revealListener;
    /** Zoom over the fitted size; 1 shows the whole painting. */
    public float scale = 1f;
    /** The painting's size in view pixels at zoom 1. */
    public final PointF coordSize = new PointF();
    public boolean readyForAnimation;

    /** Animations on the painting (the hint pulse) wait until the drawing is ready for them. */
    public boolean isAnimationSkipped() {
        return !readyForAnimation;
    }
    /** The settings' pattern for unpainted areas of the picked number (prefHighlightAreaPattern). */
    public volatile int highlightPattern = 1;

    /** Renders the shown region off the main thread when set; the view draws itself otherwise. */
    public com.ixvonix.lib.RegionRenderer renderer;
    private boolean interactionStopped;
    private float fitScale = 1f;
    private float offsetX;
    private float offsetY;
    private float downX;
    private float downY;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint number = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlight = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The pattern {@link #highlight} is set up for; 0 before the first draw. */
    private int highlightShown;

    public PaintingTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStyle(Paint.Style.STROKE);
        number.setTextAlign(Paint.Align.CENTER);
        number.setColor(Color.DKGRAY);
    }

    public void setDrawingFacility(PaintingLoader loader) {
        drawingFacility = loader;
        if (loader != null) {
            loader.view = this;
        }
        readyForAnimation = loader != null;
        interactionStopped = false;
        invalidate();
    }

    /** The painting's width in painting pixels, 0 before a painting is set. */
    public int getSWidth() {
        return drawingFacility != null ? drawingFacility.task.getWidth() : 0;
    }

    /** The painting's height in painting pixels, 0 before a painting is set. */
    public int getSHeight() {
        return drawingFacility != null ? drawingFacility.task.getHeight() : 0;
    }

    /** The smallest zoom: the whole painting shown. */
    public float getMinScale() {
        return 1f;
    }

    /** Taps are ignored until a drawing facility is set again. */
    public void stopInteraction() {
        interactionStopped = true;
    }

    public void clearHint() {
        PaintingTask task = drawingFacility != null ? drawingFacility.task : null;
        if (task != null && task.getHintSection() != null) {
            task.setHintSection(null);
            invalidate();
        }
    }

    /**
     * Draws the region in its number's colour into a canvas whose origin is the view point
     * {@code src.left, src.top} measured from the painting's corner, at the current zoom.
     */
    public void drawSectionContent(Canvas canvas, SectionHit section, Rect src) {
        PaintingTask task = drawingFacility != null ? drawingFacility.task : null;
        if (task == null || !layoutPainting()) {
            return;
        }
        SectionGroup group = task.getSectionGroupById(section.groupId);
        if (group == null) {
            return;
        }
        float s = fitScale * scale;
        canvas.save();
        canvas.translate(-src.left, -src.top);
        canvas.scale(s, s);
        fill.setColor(group.color);
        canvas.drawPath(section.createPath(), fill);
        canvas.restore();
    }

    /** The view point of the painting pixel (x, y), or null before a painting is shown. */
    public static PointF toViewPoint(PaintingTaskView view, float x, float y) {
        if (!view.layoutPainting()) {
            return null;
        }
        float s = view.fitScale * view.scale;
        return new PointF(view.offsetX + x * s, view.offsetY + y * s);
    }

    /** The painting pixel under the view point (x, y), or null before a painting is shown. */
    public PointF toTaskPoint(float x, float y) {
        if (!layoutPainting()) {
            return null;
        }
        float s = fitScale * scale;
        return new PointF((x - offsetX) / s, (y - offsetY) / s);
    }

    /** Where the painting's corner lies in the view, in view pixels. */
    public PointF getPanOffset() {
        layoutPainting();
        return new PointF(offsetX, offsetY);
    }

    private boolean layoutPainting() {
        PaintingTask task = drawingFacility != null ? drawingFacility.task : null;
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (task == null || task.getWidth() <= 0 || task.getHeight() <= 0 || contentWidth <= 0 || contentHeight <= 0) {
            return false;
        }
        fitScale = Math.min(contentWidth / (float) task.getWidth(), contentHeight / (float) task.getHeight());
        coordSize.set(task.getWidth() * fitScale, task.getHeight() * fitScale);
        offsetX = getPaddingLeft() + (contentWidth - coordSize.x * scale) / 2f;
        offsetY = getPaddingTop() + (contentHeight - coordSize.y * scale) / 2f;
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            PointF point = toTaskPoint(event.getX(), event.getY());
            if (!interactionStopped && touchHandler != null && point != null
                    && Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                touchHandler.onTouch(point);
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!layoutPainting()) {
            return;
        }
        PaintingTask task = drawingFacility.task;
        float s = fitScale * scale;
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(s, s);
        line.setStrokeWidth(1f / s);
        number.setTextSize(12f * getResources().getDisplayMetrics().density / s);
        for (SectionGroup group : task.getSectionGroupSet()) {
            for (SectionHit section : group.sectionList) {
                Path path = section.createPath();
                boolean executed = task.isSectionExecuted(section);
                if (executed) {
                    fill.setColor(group.color);
                    canvas.drawPath(path, fill);
                } else if (group.id == task.getActivatedGroup()) {
                    canvas.drawPath(path, highlightPaint());
                }
                line.setColor(section == task.getHintSection() ? Color.RED : Color.BLACK);
                line.setStrokeWidth((section == task.getHintSection() ? 3f : 1f) / s);
                canvas.drawPath(path, line);
                if (!executed) {
                    canvas.drawText(String.valueOf(group.id), section.position.x,
                            section.position.y - (number.descent() + number.ascent()) / 2f, number);
                }
            }
        }
        canvas.restore();
    }

    /**
     * The paint of the picked number's unpainted regions by {@link #highlightPattern}: light grey
     * (1), else the pattern's tile repeated (3 blue grid, 4 pink grid, 5 grey mosaic).
     */
    private Paint highlightPaint() {
        int pattern = highlightPattern;
        if (pattern != highlightShown) {
            highlightShown = pattern;
            int tile = pattern == 5 ? DrawableResourceIds.active_highlight_bg_gray
                    : pattern == 4 ? DrawableResourceIds.active_highlight_bg_pink
                    : pattern == 3 ? DrawableResourceIds.active_highlight_bg_blue : 0;
            highlight.setColor(Color.LTGRAY);
            highlight.setShader(tile == 0 ? null : new BitmapShader(BitmapFactory.decodeResource(getResources(), tile),
                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
        return highlight;
    }

    /** How the view animates a newly painted region; 0 is the default. */
    public static int animationMode;
}
