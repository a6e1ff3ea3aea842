// Stand-in for ExoPlayer 2's ExoPlayerImplInternal.PlaybackInfoUpdate: a playback state handed from
// the playback thread to the player, with what changed.
package com.google.android.exoplayer2;

import com.ixvonix.lib.PlaybackState;

public class ExoPlayerImplInternal$PlaybackInfoUpdate {
    public PlaybackState playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;

    public ExoPlayerImplInternal$PlaybackInfoUpdate(PlaybackState playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
