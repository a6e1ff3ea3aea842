package com.ixvonix.lib;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.List;

/**
 * The crash reporter's controller: its file store, worker, data-collection switch and report
 * coordinator, and the tasks that tell when stored reports have been handled.
 */
public final class CrashController {
    /** Accepts the app-exception marker files, whose names start with "aqs.". */
    public static final com.facebook.internal.M reportFilesFilter = new com.facebook.internal.M(1);

    /** Holds the worker that crash work is queued on. */
    public static final class WorkerHolder {
        public final Object value;

        public WorkerHolder(Object value) {
            this.value = value;
        }
    }

    public final SessionFileStore fileStore;
    public final BackgroundWorker backgroundWorker;
    public final WorkerHolder workerHolder;
    public final DataCollectionArbiter dataCollection;
    public final ReportingCoordinator reportingCoordinator;
    public final AppExceptionLogger appExceptionLogger;
    /** Set while an uncaught exception is handled; null before the handler is installed. */
    public ExceptionHandlerState exceptionHandler;
    /** The current session's log files (a kind-2 MultiRoleHolder: file store, log store). */
    public MultiRoleHolder logFiles;
    public final TaskCompletionSource reportsHandled = new TaskCompletionSource();
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();

    public CrashController(SessionFileStore fileStore, BackgroundWorker backgroundWorker,
            DataCollectionArbiter dataCollection, AppExceptionLogger appExceptionLogger) {
        this.fileStore = fileStore;
        this.backgroundWorker = backgroundWorker;
        this.workerHolder = new WorkerHolder(backgroundWorker);
        this.dataCollection = dataCollection;
        this.reportingCoordinator = new ReportingCoordinator(new ReportPersistence(fileStore));
        this.appExceptionLogger = appExceptionLogger;
    }

    /**
     * On the worker, logs one "_ae" event for each stored app-exception marker file, with the
     * time in its name, and deletes the file.
     */
    public static Task logAppExceptionEvents(CrashController controller) {
        return controller.backgroundWorker.submit(() -> {
            List<File> files = SessionFileStore.sessionFiles(controller.fileStore.rootDir.listFiles(reportFilesFilter));
            for (File file : files) {
                Bundle bundle = new Bundle();
                bundle.putInt("_r", 1);
                bundle.putInt("fatal", 1);
                try {
                    bundle.putLong("timestamp", Long.parseLong(file.getName().substring(4)));
                } catch (NumberFormatException ignored) {
                    bundle.putLong("timestamp", file.lastModified());
                }
                if (controller.appExceptionLogger != null) {
                    controller.appExceptionLogger.logAppException(bundle);
                }
                file.delete();
            }
        });
    }
}
