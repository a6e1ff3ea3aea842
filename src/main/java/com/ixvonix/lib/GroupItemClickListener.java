package com.ixvonix.lib;

import android.view.View;

/** A click on a palette entry picks its number through the adapter's listener. */
public final class GroupItemClickListener implements View.OnClickListener {
    public final int kind;
    public final GroupIdAdapter adapter;
    public final SectionGroup item;

    public GroupItemClickListener(int kind, GroupIdAdapter adapter, SectionGroup item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        GroupSelectListener listener = adapter.listener;
        if (listener != null) {
            listener.onGroupSelected(item);
        }
    }
}
