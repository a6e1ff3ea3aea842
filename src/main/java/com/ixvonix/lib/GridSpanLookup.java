package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

/** The span lookup of a module page's grid: every painting takes one column. */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int moduleType;
    public final int spanCount;

    public GridSpanLookup(int moduleType, int spanCount) {
        this.moduleType = moduleType;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        return 1;
    }
}
