package com.ixvonix.lib;

import android.view.View;

/** A long press on a palette entry picks its number, as a click does. */
public final class GroupItemLongClickListener implements View.OnLongClickListener {
    public final GroupIdAdapter adapter;
    public final SectionGroup item;

    public GroupItemLongClickListener(GroupIdAdapter adapter, SectionGroup item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        GroupSelectListener listener = adapter.listener;
        if (listener != null) {
            listener.onGroupSelected(item);
        }
        return true;
    }
}
