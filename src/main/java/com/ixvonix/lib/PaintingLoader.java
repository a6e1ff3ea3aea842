package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import com.norsalix.art.model.PaintingTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The drawing facility of an open painting: it paints regions of its task, redraws the view
 * that shows it and, as a PaintingRenderer, draws the task into the bitmaps that a save writes.
 */
public final class PaintingLoader extends PaintingRenderer {
    /** Painting pixels per cell of the reveal grid. */
    public final int cellSize = 1;
    public View view;
    private boolean released;

    public PaintingLoader(PaintingTask task) {
        super(task);
    }

    public boolean isReady() {
        return !released && task.getSectionInfoStatus() == PaintingTask.Status.READY;
    }

    public boolean isLoading() {
        return !released && task.getSectionInfoStatus() == PaintingTask.Status.LOADING;
    }

    /**
     * Paints the region through a PaintingTaskSectionAction, run at once on this thread, then
     * tells the listener. {@code auto} marks a paint the app made rather than a tap.
     */
    public void paintSection(SectionHit section, ResultCallback listener, boolean auto) {
        if (!isReady()) {
            return;
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                new PaintingTaskSectionAction(task, section, view, null));
        if (listener != null) {
            listener.onResult(true, section);
        }
    }

    public void release() {
        released = true;
        view = null;
    }

    /** The painted bitmap and the canvas drawing on it; null until made. */
    public Bitmap bitmap;
    public Canvas canvas;
    /** Loaded entries by key, and the subscription loading them. */
    public final Map entries = new HashMap();
    public AtomicReference disposable;

    /** Forgets the loaded entries. */
    public void reset() {
        entries.clear();
    }

    /** Where preparing the drawing resource stands. */
    public LoaderState state = LoaderState.IDLE;

    /** Whether the painting's files are loaded, so a save has something to write. */
    public boolean isFileReady() {
        return isReady();
    }

    /**
     * Prepares the drawing resource. The task's sections are loaded by its PaintingTaskResource:
     * when they are ready the loader is ready and the callback hears of it on the main thread; a
     * failed load leaves the loader in ERROR; a load still running keeps it PREPARING.
     */
    public void prepare(Context context, PaintingTaskLoadCallback callback) {
        state = LoaderState.PREPARING;
        PaintingTask.Status status = task.getSectionInfoStatus();
        if (status == PaintingTask.Status.READY) {
            state = LoaderState.READY;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(callback::onComplete);
        } else if (status == PaintingTask.Status.ERROR) {
            state = LoaderState.ERROR;
        }
    }

    /** Forgets what was loaded, so the drawing resource is prepared again. */
    public void reload() {
        reset();
        state = LoaderState.IDLE;
    }
}
