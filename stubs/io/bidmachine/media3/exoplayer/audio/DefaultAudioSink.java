// Stand-in for the BidMachine SDK's copy of media3's DefaultAudioSink: no audio plays here.
package io.bidmachine.media3.exoplayer.audio;

import android.media.AudioTrack;
import android.os.Handler;

public class DefaultAudioSink {
    /** The renamed track-release step: the released track is let go; the listener hears nothing. */
    public static void a(AudioTrack track, AudioSink.Listener listener, Handler handler, AudioSink.AudioTrackConfig config) {
        track.release();
    }

    /** The sink's release step on its audio thread: nothing is held here. */
    public static void c(DefaultAudioSink sink) {
    }
}
