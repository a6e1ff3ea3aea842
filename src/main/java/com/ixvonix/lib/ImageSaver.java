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
}
