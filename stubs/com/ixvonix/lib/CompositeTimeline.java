// Stand-in for ExoPlayer 2's PlaylistTimeline: one timeline made of its child timelines in order.
package com.ixvonix.lib;

import com.google.android.exoplayer2.Timeline;

/**
 * Gives the base timeline the summed window and period counts of its children.
 */
public class CompositeTimeline extends Timeline {
    public final Timeline[] timelines;

    public CompositeTimeline(Timeline[] timelines) {
        super(windows(timelines), periods(timelines));
        this.timelines = timelines;
    }

    private static int windows(Timeline[] timelines) {
        int count = 0;
        for (Timeline timeline : timelines) {
            count += timeline.windowCount;
        }
        return count;
    }

    private static int periods(Timeline[] timelines) {
        int count = 0;
        for (Timeline timeline : timelines) {
            count += timeline.periodCount;
        }
        return count;
    }
}
