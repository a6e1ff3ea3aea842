package com.ixvonix.lib;

import com.norsalix.art.activity.ModuleDetailActivity;

/** The paintings of a daily module, with titles and progress, in spanCount columns. */
public final class DailyTaskAdapter extends PagingAdapterBase {
    public final ModuleDetailActivity activity;

    public DailyTaskAdapter(ModuleDetailActivity activity, int spanCount) {
        super(activity, true, true, false, false, false, spanCount, false, null);
        this.activity = activity;
    }
}
