// Stand-in for BidMachine's bundled media3 copy of ExoTrackSelection: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.exoplayer.trackselection;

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
