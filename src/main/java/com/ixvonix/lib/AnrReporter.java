/*
 * Checks the activity manager for processes of this app that are not responding, and saves a
 * report made of the error's short message and the main thread's stack as a JSON array of strings.
 * Static state remembers the last reported stack, so repeated polls during the same hang save it
 * only once. The check is skipped while CrashShield disables this class, and any throwable is
 * passed to CrashShield instead of propagating.
 */
package com.ixvonix.lib;

import android.app.ActivityManager;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

public abstract class AnrReporter {
    /**
     * Starts empty and changes only after a stack passes both the duplicate check and
     * ThreadFilter.
     */
    public static String lastAnrStack = "";
    public static final com.facebook.appevents.c logger = new com.facebook.appevents.c(5);
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Compared with each error entry's uid, so entries for other apps' processes are ignored.
     */
    public static final int uid = android.os.Process.myUid();

    public static final void detectAnr(ActivityManager activityManager) {
        if (CrashShield.isDisabled(AnrReporter.class)) {
            return;
        }
        try {
            // Null when no process is in an error state, which is why the loop is guarded.
            List<ActivityManager.ProcessErrorStateInfo> processesInErrorState = activityManager.getProcessesInErrorState();
            if (processesInErrorState != null) {
                for (ActivityManager.ProcessErrorStateInfo processErrorStateInfo : processesInErrorState) {
                    // condition 2 means the process is not responding
                    if (processErrorStateInfo.condition == 2 && processErrorStateInfo.uid == uid) {
                        Thread thread = Looper.getMainLooper().getThread();
                        Checks.checkNotNullExpressionValue(thread, "getMainLooper().thread");
                        StackTraceElement[] stackTrace = thread.getStackTrace();
                        // Each frame becomes one string element; three frames give a three-element
                        // array, and its toString is the key compared against lastAnrStack.
                        JSONArray jSONArray = new JSONArray();
                        Checks.checkNotNullExpressionValue(stackTrace, "stackTrace");
                        for (StackTraceElement stackTraceElement : stackTrace) {
                            jSONArray.put(stackTraceElement.toString());
                        }
                        String jSONArray2 = jSONArray.toString();
                        // report each distinct main-thread stack only once
                        if (!Checks.areEqual(jSONArray2, lastAnrStack) && ThreadFilter.accepts(thread)) {
                            lastAnrStack = jSONArray2;
                            CollectionFactory.create(processErrorStateInfo.shortMsg, jSONArray2).save();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(AnrReporter.class, th);
        }
    }
}
