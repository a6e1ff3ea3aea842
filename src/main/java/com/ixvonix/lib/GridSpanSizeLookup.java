/*
 * Gives each grid item a span width from its adapter view type. Items of type 0 span 4 columns on
 * a tablet and 2 otherwise. Every other item spans 1, as does any position while the view has no
 * adapter.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final TaskRecyclerView taskRecyclerView;

    public GridSpanSizeLookup(TaskRecyclerView taskRecyclerView) {
        this.taskRecyclerView = taskRecyclerView;
    }

    @Override
    public final int getSpanSize(int i) {
        TaskRecyclerView taskRecyclerView = this.taskRecyclerView;
        RecyclerAdapter recyclerAdapter = taskRecyclerView.adapter;
        Integer valueOf = recyclerAdapter != null ? recyclerAdapter.getItemViewType(i) : null;
        if (valueOf != null && valueOf.intValue() == 0) {
            return AdListenerBase.isTablet(taskRecyclerView.getContext()) ? 4 : 2;
        }
        return 1;
    }
}
