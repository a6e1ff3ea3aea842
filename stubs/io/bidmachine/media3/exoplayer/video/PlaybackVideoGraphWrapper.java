// Stand-in for the BidMachine SDK's copy of media3's PlaybackVideoGraphWrapper.
package io.bidmachine.media3.exoplayer.video;

public class PlaybackVideoGraphWrapper {
    public boolean released;

    /** Releases the video graph. */
    public static void b(PlaybackVideoGraphWrapper wrapper) {
        wrapper.released = true;
    }
}
