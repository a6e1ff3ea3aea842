package com.ixvonix.lib;

import android.view.View;

/** Work posted to run after the current UI pass; kind 7: the gallery's banner pager visibility. */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final LibraryTaskListFragment fragment;
    public final boolean flag;

    public DeferredAction(int kind, LibraryTaskListFragment fragment, boolean flag) {
        this.kind = kind;
        this.fragment = fragment;
        this.flag = flag;
    }

    /** Shows the banner pager when a banner with a picture is loaded, else hides it. */
    @Override
    public void run() {
        fragment.bannerPager.setVisibility(flag ? View.VISIBLE : View.GONE);
    }
}
