package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;

/**
 * A task opening that may wait for its screen; kind 2: the finish page opens the loaded task;
 * kind 1: the bonus dialog opens its task once the reward is settled, and closes.
 */
public final class TaskAction implements DismissAction {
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

    public TaskAction(int kind, BonusClaimDialog dialog, PaintingTaskBrief brief) {
        this.kind = kind;
        this.host = dialog;
        this.source = "bonus";
        this.brief = brief;
    }

    /** Opens the brief's task: from the finish page (kind 2) or from the bonus dialog (kind 1). */
    @Override
    public Unit invoke() {
        if (kind == 1) {
            BonusClaimDialog dialog = (BonusClaimDialog) host;
            android.app.Activity activity = dialog.getActivity();
            if (activity != null) {
                activity.startActivity(EventTracker.createTaskIntent(activity, brief, source));
            }
            dialog.dismissAllowingStateLoss();
            return Unit.INSTANCE;
        }
        TaskFinishedWithRecommendListActivity.startRecommendedTask((TaskFinishedWithRecommendListActivity) host, brief);
        return Unit.INSTANCE;
    }
}
