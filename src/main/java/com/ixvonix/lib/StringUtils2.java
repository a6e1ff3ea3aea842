package com.ixvonix.lib;

import android.graphics.Point;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTask;

/** The finished page's wallpaper button. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * Sets the finished picture of the task as the device's wallpaper, scaled to cover the
     * screen, off the main thread; the page then tells whether it worked. Nothing happens without
     * a task or a live screen. from names the page that asks.
     */
    public static void shareTask(FragmentActivity activity, PaintingTask task, String from) {
        if (task == null || !ActivityUtils.isAlive(activity)) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Point screen = new Point(metrics.widthPixels, metrics.heightPixels);
        TaskExecutor.submit(() -> WallpaperSetCoroutineKt.setWallpaper(task, activity, screen, activity, from));
    }
}
