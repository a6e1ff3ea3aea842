// Stand-in for ExoPlayer 2's renamed player (c): the fields and the update step that a playback
// state update reaches.
package com.google.android.exoplayer2;

import com.ixvonix.lib.PlaybackState;

import java.util.ArrayList;
import java.util.List;

public class c {
    /** Operations not yet acknowledged by the playback thread. */
    public int G;
    /** The pending discontinuity reason, whether one is pending, and the play-when-ready reason. */
    public int H;
    public boolean I;
    public int J;
    /** The current playback state. */
    public PlaybackState u0;
    /** The masked window index and position. */
    public int v0;
    public long w0;
    /** The holders of the playlist's media sources, one per child timeline. */
    public final List<Object> n = new ArrayList<>();
    /** A scratch period. */
    public final Timeline.Period m = new Timeline.Period(0);

    public c(PlaybackState playbackInfo) {
        this.u0 = playbackInfo;
    }

    /** Takes playbackInfo as the current state; the rest tell listeners what changed. */
    public void x(PlaybackState playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        this.u0 = playbackInfo;
    }
}
