package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a list to the given position (0 is the top). Kind 16, run after My Works' view is
 * destroyed, drops the pager adapter's callbacks so its pages no longer reach the old views.
 */
public final class ScrollRunnable implements Runnable {
    private final View view;
    private final int position;
    private final Object target;

    public ScrollRunnable(View view, int position) {
        this.view = view;
        this.position = position;
        this.target = null;
    }

    public ScrollRunnable(Object target, int kind) {
        this.view = null;
        this.position = kind;
        // The adapter of the destroyed view, taken now: a view made again meanwhile has its own.
        this.target = target instanceof MyWorkFragment ? ((MyWorkFragment) target).pagerAdapter : target;
    }

    @Override
    public void run() {
        if (view == null) {
            if (target instanceof MyWorkPagerAdapter) {
                ((MyWorkPagerAdapter) target).pageCallback = null;
                ((MyWorkPagerAdapter) target).refreshCallback = null;
            }
            return;
        }
        ((RecyclerView) view).scrollToPosition(position);
    }
}
