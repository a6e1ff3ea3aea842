package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTask;

import java.util.Iterator;

/**
 * Runs every section of the task's groups without suspending, then checks the status once.
 */
public final class PaintingTaskExecutor extends SuspendBlock implements FlowCollector3 {
    public final PaintingTask task;

    public PaintingTaskExecutor(PaintingTask paintingTask, Continuation4 continuation4) {
        super(2, continuation4);
        task = paintingTask;
    }

    @Override
    public final Continuation4 create(Object obj2, Continuation4 continuation4) {
        return new PaintingTaskExecutor(task, continuation4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScopeOwner coroutineScopeOwner = (CoroutineScopeOwner) obj;
        Continuation4 continuation4 = (Continuation4) obj2;

        // Each invocation starts from a fresh instance bound to the same task.
        PaintingTaskExecutor paintingTaskExecutor = new PaintingTaskExecutor(
                task, continuation4);
        UnitValue unit = UnitValue.INSTANCE;
        paintingTaskExecutor.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Logger2.checkResult(obj);
        PaintingTask paintingTask = task;
        Iterator groupIterator = paintingTask.getSectionGroupSet().iterator();
        while (groupIterator.hasNext()) {
            Iterator sectionIterator = ((SectionGroup) groupIterator.next()).getSectionList().iterator();

            while (sectionIterator.hasNext()) {
                SectionHit sectionHit = (SectionHit) sectionIterator.next();
                // Null sections are skipped. Empty groups or an empty set leave only the status
                // check below.
                if (sectionHit != null) {
                    paintingTask.executeSection(sectionHit);
                }
            }
        }

        // Runs after all sections, never between them.
        paintingTask.checkExecuteStatus();
        return UnitValue.INSTANCE;
    }
}
