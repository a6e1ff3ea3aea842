/*
 * A coroutine body built with an activity and a task id. It marks the task finished through
 * ExecuteStateRepository, then passes the activity and id to TaskModel.handleTaskFinished. It has
 * no suspension points, so one invokeSuspend call runs to completion. create copies the captured
 * activity and id into a new instance for each start.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class TaskFinishedRecommendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TaskFinishedWithRecommendListActivity activity;

	public final String taskId;

	public TaskFinishedRecommendCoroutine(Continuation continuation, TaskFinishedWithRecommendListActivity activity, String taskId) {
        super(2, continuation);
		this.taskId = taskId;
        this.activity = activity;
    }

	@Override
	public final Continuation create(Object value, Continuation continuation) {
        return new TaskFinishedRecommendCoroutine(continuation, this.activity, this.taskId);
    }

	@Override
	public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create and runs it with Unit as the resumed
        // result.
        return ((TaskFinishedRecommendCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

	@Override
	public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String taskId = this.taskId;
        // A null taskId throws here, before anything is marked finished.
        Intrinsics.checkNotNull(taskId);
        ExecuteStateRepository.markTaskFinished(taskId);
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        // This check comes after markTaskFinished, so an uninitialized model throws only after the
        // task is already marked finished.
        if (taskFinishedWithRecommendListActivity.model != null) {
            TaskModel.handleTaskFinished(taskFinishedWithRecommendListActivity, taskId);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }
}
