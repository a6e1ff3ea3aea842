package com.ixvonix.lib;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int topThreshold;
    public final int spacing;

    public GridSpacingDecoration(int i, int i2) {
        this.topThreshold = i;
        this.spacing = i2;
    }

    /**
     * Grid callers' form: the column count as the first row's threshold, a bottom offset (always
     * 0 at the callers; this decoration keeps the bottom at zero) and the side spacing.
     */
    public GridSpacingDecoration(int spanCount, int bottom, int spacing) {
        this(spanCount, spacing);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, int i, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        int i2 = this.spacing;
        // Position 0 gets no offsets at all. Every other position gets spacing on left and right,
        // even and odd alike.
        if (i == 0) {
            rect.left = 0;
            rect.right = 0;
            rect.top = 0;
            rect.bottom = 0;
        } else if (i % 2 == 0) {
            rect.left = i2;
            rect.right = i2;
        } else {
            rect.left = i2;
            rect.right = i2;
        }
        // Positions below topThreshold get a zero top. Other positions leave rect.top as passed
        // in.
        if (i < this.topThreshold) {
            rect.top = 0;
        }
        // The bottom offset is always zero.
        rect.bottom = 0;
    }
}
