package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

/** Palette entries are the same item when their numbers match, and unchanged when their colours do. */
public final class GroupItemDiffCallback extends DiffUtil.ItemCallback<SectionGroup> {
    @Override
    public boolean areItemsTheSame(SectionGroup oldItem, SectionGroup newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(SectionGroup oldItem, SectionGroup newItem) {
        return oldItem.color == newItem.color;
    }
}
