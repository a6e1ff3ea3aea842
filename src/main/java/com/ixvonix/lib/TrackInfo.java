/*
 * Selects one track group from a Tracks object by group index, and stores a track index within
 * that group and a label.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Tracks;

public final class TrackInfo {
    public final Tracks.Group group;
    public final String label;
    public final int trackIndex;

    public TrackInfo(Tracks tracks, int i, int i2, String str) {
        // An out-of-range group index makes this get call throw IndexOutOfBoundsException.
        this.group = (Tracks.Group) tracks.getGroups().get(i);
        this.trackIndex = i2;
        this.label = str;
    }
}
