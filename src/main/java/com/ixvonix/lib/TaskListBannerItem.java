package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;

import java.util.List;

/** A type-0 banner: a row of tasks under the banner's key, with one of them selected. */
public class TaskListBannerItem extends BannerItem {
    /** The selected task's index, -1 for none. */
    public int selectedIndex = -1;
    /** The tasks the banner shows. */
    public List tasks;
    /** The key of the task list the banner shows. */
    public String key;

    public TaskListBannerItem(BannerInfo info) {
        super(info);
    }

    /** Shows the item's current tasks in the fragment's banner pager. */
    public void refresh(LibraryTaskListFragment fragment) {
        fragment.getBannerPagerAdapter().notifyDataSetChanged();
    }
}
