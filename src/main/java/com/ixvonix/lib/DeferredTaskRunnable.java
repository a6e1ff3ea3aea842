/*
 * Posts one of two follow-up steps on a LibraryTaskListFragment, chosen by kind. Kind 0 detaches
 * the pager's adapter. Any other kind selects the default tab, marks the view ready and then shows
 * the collect hint if it is needed.
 */
package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTaskRunnable implements Runnable {
    public DeferredTaskRunnable(LibraryTaskListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final int kind;

    public final LibraryTaskListFragment fragment;

    @Override
    public final void run() {
        LibraryTaskListFragment fragment = this.fragment;

        switch (this.kind) {
            case 0:
                ViewPager2 pager = fragment.pager;
                // A pager that the fragment has not set yet throws Kotlin's uninitialized-property
                // exception instead of being skipped.
                if (pager != null) {
                    pager.setAdapter(null);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }

            default:
                boolean ad = FeatureFlags.enabled;
                // The tab is selected before setViewReady(true), so the ready state and the hint
                // check see the default tab already in place.
                fragment.selectTab(LibraryTaskListFragment.defaultTab);
                fragment.setViewReady(true);
                fragment.showCollectHintIfNeeded();
        }


    }
}
