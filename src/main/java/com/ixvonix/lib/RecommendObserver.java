package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the tasks of the module the finish page was opened from as its recommendations: once the
 * module's task list (a ThemeResult) has loaded, every task but the one just finished goes into
 * the page's recommend list.
 */
public final class RecommendObserver implements Observer<Object> {
    public final String moduleKey;
    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;

    public RecommendObserver(String moduleKey, TaskFinishedWithRecommendListActivity activity, String taskId) {
        this.moduleKey = moduleKey;
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public void onChanged(Object value) {
        if (!(value instanceof ThemeResult)) {
            return;
        }
        ThemeResult result = (ThemeResult) value;
        if (result.status != LoadState.SUCCESS || !(result.data instanceof List)) {
            return;
        }
        ArrayList<Object> items = new ArrayList<>();
        for (Object item : (List<?>) result.data) {
            if (item instanceof PaintingTaskBrief && !((PaintingTaskBrief) item).getId().equals(taskId)) {
                items.add(item);
            }
        }
        activity.setRecommendItems(items);
        activity.setRecommendLoaded(true);
        FinishRecommendAdapter adapter = activity.recommendAdapter;
        if (adapter != null) {
            adapter.setList(items);
        }
    }
}
