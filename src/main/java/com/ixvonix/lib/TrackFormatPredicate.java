/*
 * Predicate that casts each tested object to a Format and returns DefaultTrackSelector.a for the
 * stored selector and that format; any object that is not a Format throws ClassCastException.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class TrackFormatPredicate implements Predicate2 {

    public final DefaultTrackSelector selector;

    public TrackFormatPredicate(DefaultTrackSelector selector) {
        this.selector = selector;
    }

    @Override
    public final boolean apply(Object obj) {
        return DefaultTrackSelector.a(this.selector, (Format) obj);
    }
}
