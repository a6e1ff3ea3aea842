package com.ixvonix.lib;

import androidx.paging.PagedList;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Posted to the repository with each loaded page of the module screen: each kind keeps every brief of
 * the page, so a task opened from it finds its brief, and shows the page on the screen's list.
 */
public final class ModuleTaskAction implements Runnable {
    public final ModuleDetailActivity activity;
    public final PagedList page;
    public final int kind;

    public ModuleTaskAction(ModuleDetailActivity activity, PagedList page, int kind) {
        this.activity = activity;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object item : page) {
            ExecuteStateRepository.addTaskBrief((PaintingTaskBrief) item);
        }
        // Then the page is shown on the screen's list.
        activity.runOnUiThread(() -> activity.taskAdapter.submitList(page));
    }
}
