package com.ixvonix.lib;

/** Told when a region has been painted. */
public interface ResultCallback {
    void onResult(boolean isCurrentSectionDone, SectionHit sectionHit);
}
