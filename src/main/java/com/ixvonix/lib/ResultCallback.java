package com.ixvonix.lib;

/** Told when a region has been painted, or of a failed download request. */
public interface ResultCallback {
    void onResult(boolean isCurrentSectionDone, SectionHit sectionHit);

    /** Told a download request failed (DeferredActionRunnable kind 22); painting ignores it. */
    default void onResult(ResultWrapper error) {
    }
}
