// Stand-in for the BidMachine SDK's copy of media3's VideoRendererEventListener and its dispatcher's renamed calls (c, f, j).
package io.bidmachine.media3.exoplayer.video;

import io.bidmachine.media3.common.VideoSize;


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

        public static void f(EventDispatcher dispatcher, Exception error) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onVideoCodecError(error);
            }
        }

        public static void c(EventDispatcher dispatcher, String decoderName) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onVideoDecoderReleased(decoderName);
            }
        }

        public static void j(EventDispatcher dispatcher, VideoSize videoSize) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onVideoSizeChanged(videoSize);
            }
        }
    }
}
