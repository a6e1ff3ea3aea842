// Stand-in for the BidMachine SDK's copy of media3's AudioSink: only the types its copied
// callbacks name.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioSink {
    /** Hears the sink's events. */
    interface Listener {
    }

    /** The configuration of an audio track. */
    final class AudioTrackConfig {
    }
}
