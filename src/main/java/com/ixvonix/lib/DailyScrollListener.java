package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the daily adapter which rows are fully shown once a scroll comes to rest. The staggered
 * grid reports no range, so its adapter keeps the last one.
 */
public final class DailyScrollListener extends RecyclerView.OnScrollListener {
    public final DailyPageFragment fragment;

    public DailyScrollListener(DailyPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastCompletelyVisibleItemPosition();
        DailyDetailAdapter adapter = this.fragment.taskAdapter;
        if (adapter != null && first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
            adapter.updateVisibleRange(first, last);
        }
    }
}
