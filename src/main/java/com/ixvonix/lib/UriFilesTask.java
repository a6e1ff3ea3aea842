/*
 * Copies the content behind each picked Uri into the app's cache folder and returns the copies.
 * UriFilesTask only holds the FileProvider, whose fetchFilesFromUris does the work one address at
 * a time. A failed address is dropped and the loop goes on with the next.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Turns picked content addresses into files, through its file provider. */
public final class UriFilesTask {
    public final FileProvider fileProvider;

    public UriFilesTask(FileProvider fileProvider) {
        this.fileProvider = fileProvider;
    }

    /** Copies each address's content into the cache folder. */
    public static final class FileProvider {
        public final Context context;

        public FileProvider(Context context) {
            this.context = context;
        }

        /** The copied files; an address that can't be read is left out. */
        public List<File> fetchFilesFromUris(ArrayList uris) {
            List<File> files = new ArrayList<>();
            for (Object item : uris) {
                Uri uri = (Uri) item;
                // The index is the count of files copied so far, e.g. after two successes the next
                // name starts picked_2_, so names differ within one call.
                File file = new File(context.getCacheDir(), "picked_" + files.size() + "_" + uri.getLastPathSegment());
                // Both streams are closed by try-with-resources, on success or failure alike.
                try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    // openInputStream may give null; that address is then left out of the result.
                    if (in == null) {
                        continue;
                    }
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at the end of the content, which stops the loop.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    files.add(file);
                } catch (Exception e) {
                    // A failed copy's partial file is removed so it is not left in the cache.
                    file.delete();
                }
            }
            return files;
        }
    }
}
