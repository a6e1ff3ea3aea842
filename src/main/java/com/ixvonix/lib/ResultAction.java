package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;

/**
 * A step of the painting screen after a region is painted. Kind 3 (first, target = the painted
 * SectionHit or null, extra = the activity) shows the new progress; kind 4 (target = the activity)
 * refreshes the palette, so a finished number leaves it, and scrolls to the picked number.
 */
public final class ResultAction implements TaskActivityAction {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ResultAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: {
                PaintingTaskActivity activity = (PaintingTaskActivity) extra;
                PaintingTask task = activity.paintingTask;
                if (task != null) {
                    activity.progressBar.setMax(Math.max(1, task.getSectionCount()));
                    activity.progressBar.setProgress(task.getExecutedSectionCount());
                    activity.taskView.invalidate();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PaintingTaskActivity activity = (PaintingTaskActivity) target;
                activity.refreshGroupList();
                activity.scrollToActivatedGroup();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
