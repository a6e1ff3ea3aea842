/*
 * Holds a TrackGroupArray with a caller-supplied trackEnabled array, plus two boolean arrays sized
 * to the group count and all false when created.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class qc0 {
    public final boolean[] rendererRetained;
    public final boolean[] rendererSupport;
    public final boolean[] trackEnabled;
    public final TrackGroupArray trackGroups;

    public qc0(TrackGroupArray trackGroupArray, boolean[] trackEnabled) {
        this.trackGroups = trackGroupArray;
        this.trackEnabled = trackEnabled;
        // The two new arrays get one slot per track group, while trackEnabled keeps whatever
        // length the caller passed.
        int len = trackGroupArray.length;
        this.rendererSupport = new boolean[len];
        this.rendererRetained = new boolean[len];
    }
}
