// Stand-in for ExoPlayer 2's VideoRendererEventListener and its dispatcher's renamed calls (b, f, j).
package com.google.android.exoplayer2.video;

public interface VideoRendererEventListener {
    void onVideoSizeChanged(VideoSize videoSize);

    void onVideoDecoderReleased(String decoderName);

    void onVideoCodecError(Exception error);

    /** Sends events to the listener, if there is one. */
    class EventDispatcher {
        public final VideoRendererEventListener listener;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        public static void f(EventDispatcher dispatcher, VideoSize videoSize) {
            // This calls the listener at once on the calling thread, unlike ExoPlayer, whose
            // dispatcher posts each event to its handler.
            if (dispatcher.listener != null) {
                dispatcher.listener.onVideoSizeChanged(videoSize);
            }
        }

        public static void j(EventDispatcher dispatcher, String decoderName) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onVideoDecoderReleased(decoderName);
            }
        }

        public static void b(EventDispatcher dispatcher, Exception error) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onVideoCodecError(error);
            }
        }
    }
}
