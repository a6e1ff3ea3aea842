package com.ixvonix.lib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a task's file (such as its animation zip) to a path, one file at a time, off the main
 * thread, and tells the listener how it ended.
 */
public class FileDownloader {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Fetches url into path. The file is written beside path first and moved there only when
     * complete, so a file at path is always a whole download.
     */
    public static void download(String taskId, String url, String path, DownloadListener listener) {
        executor.execute(() -> {
            File target = new File(path);
            File partial = new File(path + ".part");
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Request request = new Request.Builder().url(url).build();
            try (Response response = ((OkHttpClient) CdnClientHolder.client.getValue()).newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    listener.logError(taskId, "HTTP " + response.code(), null);
                    return;
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) >= 0) {
                        out.write(buffer, 0, n);
                    }
                }
                if (!partial.renameTo(target)) {
                    partial.delete();
                    listener.logError(taskId, "could not move the file to " + path, null);
                    return;
                }
                listener.onDownloadSuccess(taskId);
            } catch (IOException | RuntimeException e) {
                partial.delete();
                listener.logError(taskId, "download failed", e);
            }
        });
    }
}
