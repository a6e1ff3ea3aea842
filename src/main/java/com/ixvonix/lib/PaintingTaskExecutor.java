/*
 * Coroutine body that walks every section group of a PaintingTask, passes each non-null section to
 * executeSection in iteration order, and then calls checkExecuteStatus once. invoke builds a fresh
 * instance for the given continuation and runs invokeSuspend straight away, so the whole pass
 * finishes inside that call without suspending.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTask;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PaintingTaskExecutor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingTask task;

    public PaintingTaskExecutor(PaintingTask paintingTask, Continuation continuation4) {
        // Arity 2 matches the two-argument invoke of scope and continuation.
        super(2, continuation4);
        task = paintingTask;
    }

    @Override
    public final Continuation create(Object obj2, Continuation continuation4) {
        // Only the task carries over; the first argument is ignored.
        return new PaintingTaskExecutor(task, continuation4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScopeOwner = (CoroutineScope) obj;
        Continuation continuation4 = (Continuation) obj2;

        PaintingTaskExecutor paintingTaskExecutor = new PaintingTaskExecutor(
                task, continuation4);
        Unit unit = Unit.INSTANCE;
        paintingTaskExecutor.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, before any section runs.
        ResultKt.throwOnFailure(obj);
        PaintingTask paintingTask = task;
        Iterator groupIterator = paintingTask.getSectionGroupSet().iterator();
        while (groupIterator.hasNext()) {
            Iterator sectionIterator = ((SectionGroup) groupIterator.next()).getSectionList().iterator();

            while (sectionIterator.hasNext()) {
                SectionHit sectionHit = (SectionHit) sectionIterator.next();
                // Null entries in a section list are skipped rather than passed to executeSection.
                if (sectionHit != null) {
                    paintingTask.executeSection(sectionHit);
                }
            }
        }

        // Runs after all groups, including when there are no groups or sections at all.
        paintingTask.checkExecuteStatus();
        return Unit.INSTANCE;
    }
}
