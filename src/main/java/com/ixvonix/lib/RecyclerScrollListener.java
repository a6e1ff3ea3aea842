/*
 * Forwards a RecyclerView's scroll events to an AchieveFragment. The fragment's isScrolling flag
 * tracks the scroll state, so the optional load-state listener gets one start and one stop per
 * gesture. Each scroll delta is passed on as onScrolled. The fragment runs its idle work whenever
 * scrolling settles.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final AchieveFragment owner;

    public RecyclerScrollListener(AchieveFragment m) {
        super();
        this.owner = m;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        AchieveFragment achieveFragment = this.owner;
        // State 0 is SCROLL_STATE_IDLE, 1 is dragging and 2 is settling; a drag that turns into a
        // fling stays one started scroll because isScrolling is already true.
        if (i != 0) {
            if (i == 1 || i == 2) {
                if (!achieveFragment.isScrolling) {
                    achieveFragment.isScrolling = true;
                    LoadStateListener loadStateListener = achieveFragment.loadStateListener;
                    if (loadStateListener != null) {
                        loadStateListener.onScrollStarted();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (achieveFragment.isScrolling) {
            achieveFragment.isScrolling = false;
            LoadStateListener loadStateListener2 = achieveFragment.loadStateListener;
            if (loadStateListener2 != null) {
                loadStateListener2.onScrollStopped();
            }
        }
        // This runs on every idle event, even when isScrolling was already false and no stop was
        // reported.
        achieveFragment.onScrollIdle();
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        LoadStateListener loadStateListener = this.owner.loadStateListener;
        if (loadStateListener != null) {
            loadStateListener.onScrolled();
        }
    }
}
