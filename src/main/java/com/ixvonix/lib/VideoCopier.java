package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

/** Makes the finish preview a list plays from a task's finish video. */
public final class VideoCopier {

    private VideoCopier() {
    }

    /**
     * Writes the finish preview of task id at previewPath from the finish video at videoPath, on
     * a background thread, then runs callback on the main thread. The preview is the finish video
     * itself; typeOne (a task of type 1) needs nothing else here. A failed copy leaves no preview
     * and does not call back.
     */
    public static void createFinishPreview(String id, String videoPath, String previewPath, boolean typeOne, Runnable callback) {
        new Thread(() -> {
            File preview = new File(previewPath);
            try {
                ImageSaver.copyFile(new File(videoPath), preview);
            } catch (Exception e) {
                preview.delete();
                return;
            }
            new Handler(Looper.getMainLooper()).post(callback);
        }, "VideoCopier").start();
    }
}
