/*
 * The module detail page's list callbacks arrive here, and only onTaskPositionChanged acts on
 * them. It passes the brief with the held activity to ModuleDetailActivity.openTask, without using
 * the position.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/** A module page's list listener: a tapped painting is opened; the other events do nothing. */
public final class TaskAdapterListener implements PaintingTaskListener2 {
    public final ModuleDetailActivity activity;

    public TaskAdapterListener(ModuleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTaskPositionChanged(int position, PaintingTaskBrief paintingTaskBrief) {
        ModuleDetailActivity.openTask(this.activity, paintingTaskBrief);
    }

    @Override
    public final void onPaintingCleared() {
    }

    /**
     * A save, with its colours, bitmap and completion flag, changes nothing here, so the page
     * keeps no painting state.
     */
    @Override
    public final void onPaintingSaved(int[] colors, PaintingTaskBrief paintingTaskBrief, int position, boolean completed, Bitmap bitmap, boolean animate) {
    }

    @Override
    public final void onPaintingToolChanged(boolean visible, View firstView, View secondView) {
    }

    @Override
    public final void onPaintingReset() {
    }

    /**
     * A tap with its point opens nothing; only onTaskPositionChanged opens a task.
     */
    @Override
    public final void onTaskTapped(PaintingTaskBrief paintingTaskBrief, Point point) {
    }

    @Override
    public final void onTaskLiked(PaintingTaskBrief paintingTaskBrief, boolean changed) {
    }

    @Override
    public final void onCanvasScrolled(float x, float y) {
    }

    @Override
    public final void onPaintingRedo() {
    }

    @Override
    public final void onTaskShared(PaintingTaskBrief paintingTaskBrief) {
    }

    @Override
    public final void onPaintingUndo() {
    }
}
