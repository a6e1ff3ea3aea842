// Stand-in for ExoPlayer's Player (the served exoplayer-ui keeps the members called here private or
// under other names): only its track selection parameters.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;

public interface Player {
    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    /** Told of player events; onEvents gets each round's events together. */
    interface Listener {
        default void onEvents(Player player, FlagSet events) {
        }

        default void onSeekProcessed() {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onRenderedFirstFrame() {
        }
    }
}
