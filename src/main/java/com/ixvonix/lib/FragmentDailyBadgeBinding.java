/*
 * Holds three views of the daily badge layout, all set once in the constructor and never changed:
 * the root frame, the badge list and the unlock image.
 */
package com.ixvonix.lib;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the fragment_daily_badge layout that DailyBadgeFragment uses.
 */
public final class FragmentDailyBadgeBinding {
    public final FrameLayout root;
    public final RecyclerView badgeList;
    public final AppCompatImageView unlockImage;

    public FragmentDailyBadgeBinding(FrameLayout root, RecyclerView badgeList, AppCompatImageView unlockImage) {
        this.root = root;
        this.badgeList = badgeList;
        this.unlockImage = unlockImage;
    }
}
