/*
 * Relays ViewPager2 page events from the library task list to a shared video-playing LiveData and
 * to the owning fragment. The fragment's static currentPage is updated on each selection.
 */
package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener2 extends ViewPager2.OnPageChangeCallback {
    public final LibraryTaskListFragment owner;

    public PageChangeListener2(LibraryTaskListFragment libraryTaskListFragment) {
        this.owner = libraryTaskListFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 0 is idle and posts false, 1 is dragging and posts true. State 2 (settling) leaves the
        // current value untouched.
        if (state == 0) {
            RecyclerVideoPlayer.LIVE_EVENT.setValue(Boolean.FALSE);
        } else if (state == 1) {
            RecyclerVideoPlayer.LIVE_EVENT.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onPageScrolled(int position, float v, int i2) {
        int page = LibraryTaskListFragment.currentPage;
        // Called on every scroll frame, so the guide hides as soon as any paging movement starts.
        this.owner.hidePlayingTimeGuide();
    }

    @Override
    public final void onPageSelected(int position) {
        int page = LibraryTaskListFragment.currentPage;
        // Stored before the owner calls below run, so they run with the new page already in the
        // static field.
        LibraryTaskListFragment.currentPage = position;
        this.owner.updateScrollToTopVisibility();
        this.owner.hidePlayingTimeGuide();
        this.owner.selectTab(position);
    }
}
