// Stand-in for BidMachine's bundled media3 copy of TrackSelectionUtil: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.exoplayer.trackselection;

public final class TrackSelectionUtil {
    /** Makes an adaptive selection from a definition. */
    public interface AdaptiveTrackSelectionFactory {
        ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition);
    }
}
