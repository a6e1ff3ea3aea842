package com.ixvonix.lib;

import androidx.paging.PagedList;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Run by the repository with each loaded page of the theme screen (kind 0 from the theme list's
 * observer, 1 from the theme screen's own): each keeps every brief of the page, so a task opened
 * from it finds its brief, and shows the page on the screen's list.
 */
public final class ThemeTaskAction implements Runnable {
    public final ThemeDetailActivity activity;
    public final PagedList page;
    public final int kind;

    public ThemeTaskAction(ThemeDetailActivity activity, PagedList page, int kind) {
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
        activity.runOnUiThread(() -> activity.paintingTaskAdapter.submitList(page));
    }
}
