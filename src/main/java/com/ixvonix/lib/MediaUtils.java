package com.ixvonix.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

/** Exports a finished painting's video and saves videos to the gallery, off the main thread. */
public final class MediaUtils {
    private MediaUtils() {
    }

    /**
     * Copies the finish video at path into the app's cache for saving or sharing and hands the
     * copy's path to callback on the main thread, or null when the copy fails. withWatermark and
     * taskType say how the finished picture was shown; the recorded video is copied as it is.
     */
    public static void playVideo(Activity activity, String path, boolean withWatermark, int taskType, Function1 callback) {
        File dir = new File(activity.getCacheDir(), "video");
        new Thread(() -> {
            String result = null;
            try {
                File source = new File(path);
                dir.mkdirs();
                File target = new File(dir, source.getName());
                try (InputStream in = new FileInputStream(source); OutputStream out = new java.io.FileOutputStream(target)) {
                    copy(in, out);
                }
                result = target.getAbsolutePath();
            } catch (Exception e) {
                result = null;
            }
            String exported = result;
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(exported));
        }).start();
    }

    /**
     * Saves the video file at url into the gallery's movies and hands its content Uri to callback
     * on the main thread, or null when saving fails.
     */
    public static void download(Context context, String url, Function1 callback) {
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        new Thread(() -> {
            Uri uri = null;
            try {
                File source = new File(url);
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, source.getName());
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (InputStream in = new FileInputStream(source); OutputStream out = resolver.openOutputStream(uri)) {
                        copy(in, out);
                    }
                }
            } catch (Exception e) {
                uri = null;
            }
            Uri saved = uri;
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(saved));
        }).start();
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
