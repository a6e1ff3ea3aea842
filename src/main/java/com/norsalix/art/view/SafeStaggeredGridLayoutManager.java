package com.norsalix.art.view;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A vertical staggered grid that skips a layout pass instead of crashing when the adapter's data
 * changed under it (RecyclerView's "inconsistency detected" IndexOutOfBoundsException).
 */
public class SafeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public SafeStaggeredGridLayoutManager(int spanCount) {
        super(spanCount, VERTICAL);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The next layout pass lays the changed data out.
        }
    }
}
