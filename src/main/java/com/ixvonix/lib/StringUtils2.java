package com.ixvonix.lib;

import android.app.Activity;
import android.net.Uri;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.norsalix.art.model.PaintingTask;

import java.io.File;

/** Sharing helpers of the finished page. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /**
     * Shares the finished picture of the task through the system chooser. Nothing happens without
     * a task, a live screen or a picture on disk. from names the page that asks (unused here).
     */
    public static void shareTask(Activity activity, PaintingTask task, String from) {
        if (task == null || !ActivityUtils.isAlive(activity)) {
            return;
        }
        String path = PaintingTask.Companion.getFinishedImagePath(activity, task.getId());
        if (path == null || !new File(path).isFile()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, FileProviderHelper.getAuthority(activity), new File(path));
        new ShareCompat.IntentBuilder(activity).setStream(uri).setType("image/png").startChooser();
    }
}
