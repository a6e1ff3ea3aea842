// Stand-in for the BidMachine SDK's copy of media3's ServerSideAdInsertionMediaSource: keeps the latest timeline.
package io.bidmachine.media3.exoplayer.source.ads;

import io.bidmachine.media3.common.Timeline;


public class ServerSideAdInsertionMediaSource {
    public Timeline timeline;

    public static void a(ServerSideAdInsertionMediaSource source, Object update, Timeline timeline) {
        source.timeline = timeline;
    }
}
