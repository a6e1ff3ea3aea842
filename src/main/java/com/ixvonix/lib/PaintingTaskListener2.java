/*
 * Declares callbacks for painting actions: clear, save with colour array and bitmap, undo, redo
 * and reset, plus tool visibility, canvas scrolling, and taps, likes, shares and position changes
 * of task briefs. None has a default, so implementers handle all of them.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

public interface PaintingTaskListener2 {
    void onPaintingCleared();

    void onPaintingSaved(int[] colors, PaintingTaskBrief paintingTaskBrief, int position, boolean completed, Bitmap bitmap, boolean animate);

    void onPaintingToolChanged(boolean visible, View firstView, View secondView);

    void onPaintingReset();

    void onTaskTapped(PaintingTaskBrief paintingTaskBrief, Point point);

    void onTaskLiked(PaintingTaskBrief paintingTaskBrief, boolean changed);

    void onCanvasScrolled(float x, float y);

    void onPaintingRedo();

    void onTaskPositionChanged(int position, PaintingTaskBrief paintingTaskBrief);

    void onTaskShared(PaintingTaskBrief paintingTaskBrief);

    void onPaintingUndo();
}
