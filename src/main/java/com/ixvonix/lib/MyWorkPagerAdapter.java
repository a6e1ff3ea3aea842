package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * My Works' pages, in tab order: the paintings in progress, the finished ones, the collection and
 * the uploads.
 */
public final class MyWorkPagerAdapter extends FragmentStateAdapter {
    public final MyWorkFragment fragment;
    /** Told when a page's list scrolls. */
    public Function1<Object, Unit> pageCallback;
    /** Told when a painting of a page is tapped (onTaskTapped opens it). */
    public PaintingTaskListener2 refreshCallback;

    public MyWorkPagerAdapter(MyWorkFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == DataRequest.inProgressTab()) {
            return InProgressTaskFragment.newInstance(false);
        }
        if (position == DataRequest.doneTab()) {
            return InProgressTaskFragment.newInstance(true);
        }
        return AchieveFragment.Companion.newInstance(position == DataRequest.collectionTab() ? "collection" : "upload");
    }

    /** The page at the position, once the pager made it; null before. */
    public Fragment getFragment(int position) {
        return fragment.getChildFragmentManager().findFragmentByTag("f" + getItemId(position));
    }
}
