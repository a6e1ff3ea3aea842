/*
 * One click listener serves three actions, chosen by an integer variant. Variant 1 scrolls the
 * fragment's list to the top and logs a gallery event. Variant 0 clears the fragment's static
 * timer flags and shuts down its image player. Any other value, including the 2 set by the
 * activity constructor, hides the playing-time guide and logs a store click.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.Timer;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Picks the branch taken in onClick; it is fixed at construction.
     */
    public final int variant;
    public final LibraryTaskListFragment fragment;

    /**
     * The activity argument is not stored; the variant is always 2, which lands in the default
     * branch.
     */
    public ClickActionListener(FragmentActivity activity, LibraryTaskListFragment libraryTaskListFragment) {
        this.variant = 2;
        this.fragment = libraryTaskListFragment;
    }

    public ClickActionListener(LibraryTaskListFragment libraryTaskListFragment, int n) {
        this.variant = n;
        this.fragment = libraryTaskListFragment;
    }

    @Override
    public final void onClick(View view) {
        LibraryTaskListFragment libraryTaskListFragment = this.fragment;
        // Case 0 is empty and falls out of the switch to the timer shutdown below, while cases 1
        // and default return early.
        switch (this.variant) {
            default: {
                int currentTab = LibraryTaskListFragment.currentTabIndex;
                libraryTaskListFragment.hidePlayingTimeGuide();
                EventTracker tracker = AnalyticsHolder.tracker;
                EventTracker.logSimpleEvent("Library_DiamondStore_onClick");
                return;
            }
            case 1: {
                int currentTab = LibraryTaskListFragment.currentTabIndex;
                libraryTaskListFragment.scrollToTop();
                EventTracker tracker = AnalyticsHolder.tracker;
                LogFormat.log("page", "gallery", "ScrollToTop_Button_onClick");
                return;
            }
            case 0: 
        }
        // These are static flags, so clearing them affects every fragment instance, not just this
        // one.
        LibraryTaskListFragment.isTimerRunning = false;
        LibraryTaskListFragment.isTimerStopped = true;
        ImagePlayer imagePlayer = libraryTaskListFragment.imagePlayer;
        // An image player that was never assigned throws here; otherwise its container is set to
        // GONE (8) and its timer is cancelled and purged.
        if (imagePlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagePlayer");
            throw null;
        }
        ((CoordinatorLayout) imagePlayer.container).setVisibility(8);
        ((Timer) imagePlayer.timer).cancel();
        ((Timer) imagePlayer.timer).purge();
    }
}
