package com.ixvonix.lib;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's files on disk. An instance of kind 20 is the gallery's theme event dialog listener:
 * once that dialog is gone, the popup queue goes on.
 */
public final class ImageSaver implements DismissListener {
    public static int mode;
    public final int kind;

    private ImageSaver() {
        this(0);
    }

    public ImageSaver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        LifecycleBinder.lifecycleHelper.showNext();
    }

    /** A folder of that name in the app's cache, made if missing. */
    public static File getDir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    /** Copies [from] into [to], replacing what [to] held. */
    public static void copyFile(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Adds the bitmap to the device's gallery; the new image's URI, or null when it fails. */
    public static String saveImageToGallery(android.content.ContentResolver resolver, android.graphics.Bitmap bitmap, String title, String description) {
        return android.provider.MediaStore.Images.Media.insertImage(resolver, bitmap, title, description);
    }

    /** Deletes the file when it exists; whether it is gone. */
    public static boolean deleteFile(File file) {
        return !file.exists() || file.delete();
    }

    /** Unpacks the zip into the folder; entries that would land outside it are skipped. */
    public static void unzip(String zipPath, String folder) throws IOException {
        File dir = new File(folder);
        String root = dir.getCanonicalPath() + File.separator;
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new FileInputStream(zipPath))) {
            java.util.zip.ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    /** The file's text as UTF-8. */
    public static String readText(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
