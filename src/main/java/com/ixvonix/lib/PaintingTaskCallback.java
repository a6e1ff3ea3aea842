package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.norsalix.art.model.PaintingTask;

import java.util.List;

/**
 * Receives painting-task events: load, save, removal, stop, and a ready thumbnail.
 */
public interface PaintingTaskCallback {
    Bitmap getThumbnail();

    void onStopped();

    void onTaskLoaded(PaintingTask paintingTask);

    void onTaskRemoved(PaintingTask paintingTask);

    void onTaskSaved(PaintingTask paintingTask, List list, BitmapGenerator bitmapGenerator, Callback2 callback2);

    void onThumbnailReady(Bitmap bitmap, PaintingTask paintingTask);
}
