package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;

/**
 * Waits for the finished picture to show in the save image, then goes on to the finish screen
 * after 500 ms; a picture that fails to load goes on as well.
 */
public final class FinishedImageListener implements RequestListener<Drawable> {
    public final PaintingTaskActivity activity;
    public final PaintingTask task;
    public final String id;

    public FinishedImageListener(PaintingTaskActivity activity, PaintingTask task, String id) {
        this.activity = activity;
        this.task = task;
        this.id = id;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.handler.post(() -> activity.completeTask(task, id));
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        activity.handler.postDelayed(() -> activity.completeTask(task, id), 500L);
        return false;
    }
}
