// Stand-in for ExoPlayer 2's PlaybackInfo: the timeline, the playing period and its positions.
package com.ixvonix.lib;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

public class PlaybackState {
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long requestedPositionUs;
    public final long positionUs;

    public PlaybackState(Timeline timeline, MediaPeriodId periodId, long requestedPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.positionUs = positionUs;
    }
}
