// Stand-in for ExoPlayer 2's MediaSourceHolderSnapshot: the timeline last seen for one media source.
package com.ixvonix.lib;

import com.google.android.exoplayer2.Timeline;

public class TimelineHolder {
    public Timeline timeline;
}
