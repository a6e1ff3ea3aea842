package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

/** My Works' pager moved to a page: its tab is selected and the scroll-to-top button follows the page. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MyWorkFragment fragment;

    public PageChangeListener(MyWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.updateTabSelection(position);
        fragment.updateScrollToTopVisibility(true);
    }
}
