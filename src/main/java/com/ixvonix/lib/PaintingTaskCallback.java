/*
 * Callbacks that a painting-task component reports to: task loaded, saved, removed, stopped, and
 * thumbnail ready. getThumbnail lets the component ask the listener for a bitmap.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.norsalix.art.model.PaintingTask;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PaintingTaskCallback {
    Bitmap getThumbnail();

    void onStopped();

    void onTaskLoaded(PaintingTask paintingTask);

    void onTaskRemoved(PaintingTask paintingTask);

    void onTaskSaved(PaintingTask paintingTask, List list, BitmapGenerator bitmapGenerator, Function0<Unit> callback2);

    void onThumbnailReady(Bitmap bitmap, PaintingTask paintingTask);
}
