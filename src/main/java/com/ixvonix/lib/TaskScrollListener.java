package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.ThemeDetailActivity;

/**
 * Tells the theme page's adapter which tasks are on screen each time scrolling stops.
 */
public final class TaskScrollListener extends RecyclerView.OnScrollListener {
    public final ThemeDetailActivity activity;

    public TaskScrollListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ThemeDetailActivity.refreshVisibleTasks(activity);
        }
    }
}
