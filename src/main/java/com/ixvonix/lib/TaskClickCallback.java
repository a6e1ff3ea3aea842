package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What an ad flow reports back (0 reward earned, 1 another ad showed, -1 none could) for a tapped
 * task. Kind 23: the daily page opens the task; when an ad showed it is first recorded as shown.
 */
public final class TaskClickCallback implements Function1<Integer, Unit> {
    public final int kind;
    public final DailyPageFragment owner;
    public final PaintingTaskBrief task;

    public TaskClickCallback(int kind, DailyPageFragment owner, PaintingTaskBrief task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public Unit invoke(Integer code) {
        if (kind == 23) {
            if (code != null && code >= 0) {
                owner.markTaskAdShown(task.getId());
            }
            DailyPageFragment.onTaskClicked(owner, task);
        }
        return Unit.INSTANCE;
    }
}
