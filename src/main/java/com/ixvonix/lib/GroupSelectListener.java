package com.ixvonix.lib;

/** Told when the user picks a number in the palette. */
public interface GroupSelectListener {
    void onGroupSelected(SectionGroup group);
}
