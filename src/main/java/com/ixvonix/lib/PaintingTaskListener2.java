package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Callbacks for a painting task list. The interface has no default methods, so an implementer must
 * supply every one, even as an empty body.
 */
public interface PaintingTaskListener2 {
    void onClose();

    void onTaskCompleted(int[] colors, PaintingTaskBrief paintingTaskBrief, int position, boolean completed, Bitmap bitmap, boolean animate);

    void onViewsToggled(boolean visible, View firstView, View secondView);

    void onRefresh();

    void onTaskPreview(PaintingTaskBrief paintingTaskBrief, Point point);

    void onTaskUpdated(PaintingTaskBrief paintingTaskBrief, boolean changed);

    void onScale(float x, float y);

    void onLoadMore();

    void onTaskClick(int position, PaintingTaskBrief paintingTaskBrief);

    void onTaskLongClick(PaintingTaskBrief paintingTaskBrief);

    void onDismiss();
}
