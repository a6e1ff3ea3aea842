package com.ixvonix.lib;

import android.content.Context;

import java.io.File;

/**
 * The app's files on disk.
 */
public final class ImageSaver {
    public static int mode;

    private ImageSaver() {
    }

    /** A folder of that name in the app's cache, made if missing. */
    public static File getDir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    /** Adds the bitmap to the device's gallery; the new image's URI, or null when it fails. */
    public static String saveImageToGallery(android.content.ContentResolver resolver, android.graphics.Bitmap bitmap, String title, String description) {
        return android.provider.MediaStore.Images.Media.insertImage(resolver, bitmap, title, description);
    }
}
