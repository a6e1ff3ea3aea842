/*
 * Prepares a painting task's resources inside a single-value emitter, reporting progress as it
 * goes. It takes the task brief from the resource or from the repository and loads the stored
 * resource status from the database. With status None, it hands off to a loader. With Downloaded,
 * it checks the local files and saves the Ready status. Finally it prepares sections and emits
 * either the task or an error. Each emission first checks isDisposed, so a disposed subscriber
 * receives nothing.
 */
package com.ixvonix.lib;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ResourceStatus;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskResourceHandler implements EmitterTask {
    public final PaintingTaskResource resourceHelper;

    public PaintingTaskResourceHandler(PaintingTaskResource paintingTaskResource) {
        this.resourceHelper = paintingTaskResource;
    }

    @Override // com.ixvonix.lib.EmitterTask
    public final void prepareResource(SingleCreateEmitter singleCreateEmitter) {
        PaintingTaskResource paintingTaskResource = this.resourceHelper;
        // Progress passes through 2, 3, 60, 80, 90 and 95; 60 and 80 occur only on the Downloaded
        // path.
        paintingTaskResource.reportProgress(2);
        PaintingTaskBrief paintingTaskBrief = paintingTaskResource.brief;
        String taskId = paintingTaskResource.id;
        // A null brief on the resource is looked up by id in the repository. If that also yields
        // null, the emitter gets an Invalid data error.
        if (paintingTaskBrief == null) {
            ExecuteStateRepository repository = ExecuteStateRepository.INSTANCE;
            paintingTaskBrief = ExecuteStateRepository.findTaskBrief(taskId);
        }
        if (paintingTaskBrief == null) {
            if (!singleCreateEmitter.isDisposed()) {
                singleCreateEmitter.onError(new Throwable("Invalid data"));
                RuntimeException runtimeException = new RuntimeException("handleTaskResource invalid data: task is null");
                CrashReporter.Companion.getClass();
                // Each draw from a range of 0 to 100 with an exclusive upper bound is below 100,
                // so the exception is recorded to Crashlytics. This happens only when the emitter
                // was not disposed.
                if (100 > CrashReporter.random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(runtimeException);
                    return;
                }
                return;
            }
            return;
        }
        PaintingTask paintingTask = paintingTaskResource.task;
        ExecuteStateRepository stateRepository = ExecuteStateRepository.INSTANCE;
        Intrinsics.checkNotNullParameter(taskId, "id");
        ResourceState resourceState = AppComponentHolder.instance.getDatabase().resourceStateDao().findById(taskId);
        ResourceStatus resourceStatus;
        if (resourceState != null) {
            String status = resourceState.status;
            // A null status string is read as None. Any other string must match a ResourceStatus
            // constant name, or valueOf throws IllegalArgumentException.
            resourceStatus = ResourceStatus.valueOf(status == null ? "None" : status);
        } else {
            resourceStatus = ResourceStatus.None;
        }
        paintingTask.setResourceStatus(resourceStatus);
        paintingTaskResource.reportProgress(3);
        // With no resource yet, loading goes to loadFromFinishUrl or loadResource, chosen by the
        // brief, and this method emits nothing further.
        if (paintingTaskResource.task.getResourceStatus() == ResourceStatus.None) {
            if (paintingTaskBrief.isUsingFinishFromUrl()) {
                paintingTaskResource.loadFromFinishUrl(singleCreateEmitter);
                return;
            } else {
                paintingTaskResource.loadResource(singleCreateEmitter);
                return;
            }
        }
        if (paintingTaskResource.task.getResourceStatus() == ResourceStatus.Downloaded) {
            PaintingTask.Companion companion = PaintingTask.Companion;
            String id = paintingTaskBrief.getId();
            Application application = paintingTaskResource.application;
            // When the content crypt file exists, the local resource check is skipped and the task
            // goes straight to being saved as Ready.
            if (companion.isContentCryptFileExist(application, id)) {
                boolean flagsEnabled = FeatureFlags.enabled;
            } else {
                boolean flagsEnabled = FeatureFlags.enabled;
                // If the local resource is missing, the resource is cleared and content is
                // restored or created. The stored state is then cleared and loading restarts as in
                // the None case.
                if (!paintingTaskResource.hasLocalResource()) {
                    paintingTaskResource.clearResource();
                    if (companion.isContentCryptFileExist(application, paintingTaskBrief.getId())) {
                        paintingTaskResource.restoreContent();
                    } else {
                        paintingTaskResource.createContent();
                    }
                    ExecuteStateRepository.clearResourceState(taskId);
                    if (paintingTaskBrief.isUsingFinishFromUrl()) {
                        paintingTaskResource.loadFromFinishUrl(singleCreateEmitter);
                        return;
                    } else {
                        paintingTaskResource.loadResource(singleCreateEmitter);
                        return;
                    }
                }
            }
            paintingTaskResource.reportProgress(60);
            ResourceStatus readyStatus = ResourceStatus.Ready;
            // A negative row id from saving the Ready status counts as a failed write and ends
            // with a database error.
            long savedRow = ExecuteStateRepository.saveResourceStatus(paintingTaskBrief, readyStatus);
            paintingTaskResource.reportProgress(80);
            if (savedRow < 0) {
                if (!singleCreateEmitter.isDisposed()) {
                    MessageFormat.emitError("Fail to save database", singleCreateEmitter);
                    return;
                }
                return;
            } else {
                // Content is created only when the crypt file is still absent. The in-memory task
                // is then set to Ready to match the saved status.
                if (!companion.isContentCryptFileExist(application, paintingTaskBrief.getId())) {
                    paintingTaskResource.createContent();
                }
                paintingTaskResource.task.setResourceStatus(readyStatus);
            }
        }
        // Statuses other than None and Downloaded arrive here directly, as does a Downloaded task
        // once it has been saved as Ready.
        if (singleCreateEmitter.isDisposed()) {
            return;
        }
        paintingTaskResource.reportProgress(90);
        try {
            // An exception from prepareSections is sent as an error, but execution goes on to the
            // status check below. Its own isDisposed guards decide whether anything more is
            // emitted.
            paintingTaskResource.prepareSections();
        } catch (Exception e) {
            if (!singleCreateEmitter.isDisposed()) {
                singleCreateEmitter.onError(e);
            }
        }
        ResourceCompanion resourceCompanion = PaintingTaskResource.companion;
        paintingTaskResource.setProgress(95);
        if (paintingTaskResource.task.getSectionInfoStatus() == PaintingTask.Status.ERROR) {
            if (!singleCreateEmitter.isDisposed()) {
                MessageFormat.emitError("Fail to prepare painting task", singleCreateEmitter);
            }
        } else if (!singleCreateEmitter.isDisposed()) {
            singleCreateEmitter.onSuccess(paintingTaskResource.task);
        }
    }
}
