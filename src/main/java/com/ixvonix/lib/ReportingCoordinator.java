package com.ixvonix.lib;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.List;

/**
 * Sends the stored crash reports. This app has no report transport, so sending only counts the
 * reports waiting on disk and leaves them there.
 */
public final class ReportingCoordinator {
    public final ReportPersistence reportPersistence;

    public ReportingCoordinator(ReportPersistence reportPersistence) {
        this.reportPersistence = reportPersistence;
    }

    /** Runs on the worker after the work queued before it; the task completes when done. */
    public Task sendReports(Object executorOverride, BackgroundWorker worker) {
        return worker.submit(() -> {
            SessionFileStore store = reportPersistence.fileStore;
            List<File> reports = SessionFileStore.sessionFiles(store.reportsDir.listFiles());
            List<File> priority = SessionFileStore.sessionFiles(store.priorityReportsDir.listFiles());
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Reports waiting: " + (reports.size() + priority.size()), null);
            }
        });
    }
}
