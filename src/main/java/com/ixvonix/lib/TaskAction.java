package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A task opening that may wait for its screen; kind 2: the finish page opens the loaded task. */
public final class TaskAction implements Function0<Unit> {
    public final int kind;
    public final Object host;
    public final String source;
    public final PaintingTaskBrief brief;

    public TaskAction(TaskFinishedWithRecommendListActivity activity, String source, PaintingTaskBrief brief, int kind) {
        this.kind = kind;
        this.host = activity;
        this.source = source;
        this.brief = brief;
    }

    /** Opens the brief's task from the finish page. */
    @Override
    public Unit invoke() {
        TaskFinishedWithRecommendListActivity.startRecommendedTask((TaskFinishedWithRecommendListActivity) host, brief);
        return Unit.INSTANCE;
    }
}
