/*
 * Gives each grid position a span taken from the adapter's view type. Types below 7 take 4 spans
 * on a tablet and 2 otherwise. Every type DailyDetailAdapter returns (0 to 5) falls below 7, so
 * the single-span branch is never reached with that adapter.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

public final class DailySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final DailyDetailAdapter adapter;

    public DailySpanSizeLookup(DailyDetailAdapter dailyAdapter, int spanCount) {
        this.adapter = dailyAdapter;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i2) {
        DailyDetailAdapter dailyAdapter = this.adapter;
        int viewType = dailyAdapter.getItemViewType(i2);
        // Item types below 7 take a wider span than the rest.
        if (viewType < 7) {
            return DeviceUtils.isTablet(dailyAdapter.getContext()) ? 4 : 2;
        }
        return 1;
    }
}
