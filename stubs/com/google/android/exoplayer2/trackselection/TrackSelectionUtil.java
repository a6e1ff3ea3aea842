// Stand-in for ExoPlayer 2's TrackSelectionUtil: only the members the app's callbacks name; nothing plays.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionUtil {
    /** Makes an adaptive selection from a definition. */
    public interface AdaptiveTrackSelectionFactory {
        ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition);
    }
}
