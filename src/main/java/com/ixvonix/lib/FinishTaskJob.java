package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;

import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The background finish of a painting: writes its finished picture (the content's "finished"
 * entry) where the finish screens read it, then hands the finish screen to the main thread after
 * 500 ms.
 */
public final class FinishTaskJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PaintingTask task;
    public final PaintingTaskActivity activity;
    public final String id;

    public FinishTaskJob(PaintingTask task, PaintingTaskActivity activity, String id, Continuation<?> completion) {
        this.task = task;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        byte[] finished = PaintingTaskFileStore.readFinishedBytesSync(activity, id);
        if (finished != null) {
            try (FileOutputStream out = new FileOutputStream(PaintingTask.Companion.getFinishedImagePath(activity, id))) {
                out.write(finished);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        activity.handler.postDelayed(() -> activity.completeTask(task, id), 500L);
        return Unit.INSTANCE;
    }
}
