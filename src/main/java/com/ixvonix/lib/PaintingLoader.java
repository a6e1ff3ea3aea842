package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import com.norsalix.art.model.PaintingTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The drawing facility of an open painting: it paints regions of its task and redraws the view
 * that shows it.
 */
public final class PaintingLoader {
    public final PaintingTask task;
    /** Painting pixels per cell of the reveal grid. */
    public final int cellSize = 1;
    public View view;
    private boolean released;

    public PaintingLoader(PaintingTask task) {
        this.task = task;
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

    /** Where preparing the drawing resource stands. */
    public LoaderState state = LoaderState.IDLE;
}
