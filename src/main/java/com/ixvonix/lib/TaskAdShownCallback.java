/*
 * Handles an Integer result for a task. When recordProgress is set, it stores the number as the
 * reward controller's amount. It then adds the task id to the "prefTaskIdSetShownEnterAd" string
 * set in preferences and requests a shared-preference sync. Finally it continues into the task
 * through TaskEnterAdHandler.continueWithTask.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskAdShownCallback implements Function1 {
    public final PaintingTaskBrief brief;
    public final TaskDetailDialogFragment progressHolder;
    public final boolean recordProgress;
    public final TaskEnterAdHandler fragmentHost;
    public TaskAdShownCallback(boolean recordProgress, TaskDetailDialogFragment progressHolder, TaskEnterAdHandler fragmentHost, PaintingTaskBrief brief) {
        this.recordProgress = recordProgress;
        this.progressHolder = progressHolder;
        this.fragmentHost = fragmentHost;
        this.brief = brief;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = (Integer) value;
        if (this.recordProgress) {
            this.progressHolder.getRewardController().amount = intValue;
        }
        PaintingTaskBrief paintingTaskBrief = this.brief;
        String taskId = paintingTaskBrief.getId();
        TaskEnterAdHandler fragmentHost = this.fragmentHost;
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        FragmentActivity activity = fragmentHost.fragment.getActivity();
        // Without an attached activity the id is neither saved nor synced, but continueWithTask
        // still runs.
        if (activity != null) {
            HashSet shownTaskIds = PrefsHelper.getStringSet(activity, "prefTaskIdSetShownEnterAd");
            // Adding an id that is already in the set changes nothing, yet the set is still
            // written back and a sync is requested.
            shownTaskIds.add(taskId);
            PrefsHelper.putStringSet(activity, "prefTaskIdSetShownEnterAd", shownTaskIds);
            SyncHelper.requestSync(activity, "type_shared_preference");
        }
        TaskEnterAdHandler.continueWithTask(fragmentHost, paintingTaskBrief);
        return Unit.INSTANCE;
    }
}
