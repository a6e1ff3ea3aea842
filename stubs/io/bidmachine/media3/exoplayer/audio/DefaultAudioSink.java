// Stand-in for the BidMachine SDK's copy of media3's DefaultAudioSink: no audio plays here.
package io.bidmachine.media3.exoplayer.audio;

public class DefaultAudioSink {
    /** The sink's release step on its audio thread: nothing is held here. */
    public static void c(DefaultAudioSink sink) {
    }
}
