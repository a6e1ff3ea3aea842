/*
 * Reads named pieces of a task's content file by file path and sub-path, keeping recent results in
 * a shared memory cache. readFileBytesSync checks the cache under "fileName/subPath", otherwise
 * reads the stream from CancelReason.openStream and caches the bytes. readFinishedBytesSync and
 * readStringDataSync wrap it, turn exceptions into null or an error ReadResult, and report them to
 * Crashlytics. readContourDataSync reads the "contourv" piece as text.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.LruCache;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class PaintingTaskFileStore {
    /**
     * LruCache counts each entry as 1 unless sizeOf is overridden, so this static cache keeps the
     * three most recently used pieces across all callers.
     */
    public static final LruCache cache = new LruCache(3);

    public static ReadResult readContourDataSync(Context context, String taskId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        return readStringDataSync(PaintingTask.Companion.getContentCryptPath(context, taskId), "contourv");
    }

    public static byte[] readFileBytesSync(String fileName, String subPath) throws IOException {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // subPath is not null-checked, so a null becomes the text "null" in the key.
        String key = fileName + "/" + subPath;
        Intrinsics.checkNotNullParameter(key, "key");
        LruCache memoryCache = cache;
        byte[] bytes = (byte[]) memoryCache.get(key);
        if (bytes == null) {
            String path = new File(fileName).toString();
            Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
            InputStream stream = CancelReason.openStream(path, subPath);
            if (stream != null) {
                // The cached array is the same object returned on later hits, so callers must not
                // modify it.
                bytes = new byte[stream.available()];
                stream.read(bytes);
                stream.close();
                memoryCache.put(key, bytes);
            } else {
                // A null stream leaves nothing cached, so the next call for the same key tries the
                // stream again.
                bytes = null;
            }
        }
        // A miss is reported but still returns null; only IOExceptions from reading reach the
        // caller.
        if (bytes == null) {
            RuntimeException exception = new RuntimeException(ActivityResultFormatter.concat("Res.process returns null, fileName=", fileName, " subPath=",
                    subPath));
            // With the exclusive upper bound of the standard random APIs, the draw is 0 to 99, so
            // every failure is recorded.
            if (100 > CrashReporter.random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
        return bytes;
    }

    public static byte[] readFinishedBytesSync(Context context, String taskId) {
        byte[] bytes;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        try {
            // Any exception comes back as null, the same result as a missing piece.
            bytes = readFileBytesSync(PaintingTask.Companion.getContentCryptPath(context, taskId), "finished");
        } catch (Exception e) {
            e.printStackTrace();
            RuntimeException runtimeException = new RuntimeException("readFinishedByteArraySync failed, taskId=".concat(taskId), e);
            if (100 > CrashReporter.random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(runtimeException);
            }
            bytes = null;
        }
        return bytes;
    }

    public static ReadResult readStringDataSync(String fileName, String subPath) {
        ReadResult result;
        try {
            byte[] bytes = readFileBytesSync(fileName, subPath);
            if (bytes != null) {
                String text = new String(bytes, Charsets.UTF_8);
                // There are three outcomes: decoded UTF-8 text with -1 and 2, a missing piece with
                // 1 and 6, and an exception's message with 2 and 4.
                result = new ReadResult(null, -1, 2, text);
            } else {
                result = new ReadResult(null, 1, 6, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            RuntimeException runtimeException = new RuntimeException(ActivityResultFormatter.concat("readStringDataSync failed, fileName=", fileName, " subPath=", subPath), e);
            if (100 > CrashReporter.random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(runtimeException);
            }
            result = new ReadResult(e.getMessage(), 2, 4, null);
        }
        return result;
    }
}
