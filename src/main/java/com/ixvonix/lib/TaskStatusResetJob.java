/*
 * Coroutine body that runs a TaskIdQuery built from a task id against the task DAO's database
 * through DBUtil.c. If a PaintingTaskBrief was supplied, it then sets that task's status to
 * ResourceStatus.None. create and invoke rebuild the job with the same id and task for a new
 * continuation and run it to completion in one step.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ResourceStatus;

public final class TaskStatusResetJob extends SuspendLambda implements FlowCollector3 {
    public final PaintingTaskBrief $task;
    public final String $taskId;

    public TaskStatusResetJob(String str, PaintingTaskBrief paintingTaskBrief, Continuation4 continuation4) {
        super(2, continuation4);
        this.$taskId = str;
        this.$task = paintingTaskBrief;
    }

    @Override
    public final Continuation4 create(Object obj, Continuation4 continuation4) {
        return new TaskStatusResetJob(this.$taskId, this.$task, continuation4);
    }

    @Override
    public final Object invoke(Object obj, Object continuation4) {
        return ((TaskStatusResetJob) create((CoroutineScopeOwner) obj, (Continuation4) continuation4)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resumption is rethrown here, before any database work.
        Logger2.throwOnFailure(obj);
        TaskDatabase d8 = AppComponentHolder.instance.database().taskDao();
        d8.getClass();
        String str = this.$taskId;
        // A null task id throws at this point, before the query is built.
        Intrinsics.checkNotNullParameter(str, "id");
        TaskIdQuery taskIdQuery = new TaskIdQuery(str, 6);
        ((Number) DBUtil.c(d8.db, false, true, taskIdQuery)).intValue();
        PaintingTaskBrief paintingTaskBrief = this.$task;
        // A null task skips the status reset; the database call has already run by then either
        // way.
        if (paintingTaskBrief != null) {
            ExecuteStateRepository.updateStatus(paintingTaskBrief, ResourceStatus.None);
        }
        return Unit.INSTANCE;
    }
}
