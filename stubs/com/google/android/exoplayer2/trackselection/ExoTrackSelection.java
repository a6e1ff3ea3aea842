// Stand-in for ExoPlayer 2's ExoTrackSelection: only the members the app's callbacks name; nothing plays.
package com.google.android.exoplayer2.trackselection;

/** A selection of tracks. */
public interface ExoTrackSelection {
    /** The group and tracks a selection is made from. */
    final class Definition {
        public final int[] tracks;

        public Definition(int... tracks) {
            this.tracks = tracks;
        }
    }
}
