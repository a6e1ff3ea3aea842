package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.activity.ModuleDetailActivity;

import java.util.HashSet;
import java.util.Set;

/** The paintings of a daily module, with titles and progress, in spanCount columns. */
public final class DailyTaskAdapter extends PagingAdapterBase {
    public final ModuleDetailActivity activity;
    /** The context the daily badge page reads its stored sets with. */
    public final Context context;
    /** Ids of the lit badges (daily badge page). */
    public Set<String> lightBadgeIds = new HashSet<>();
    /** Ids of the daily tasks unlocked with points (daily badge page). */
    public Set<String> unlockedTaskIds = new HashSet<>();

    public DailyTaskAdapter(ModuleDetailActivity activity, int spanCount) {
        super(activity, true, true, false, false, false, spanCount, false, null);
        this.activity = activity;
        this.context = activity;
    }
}
