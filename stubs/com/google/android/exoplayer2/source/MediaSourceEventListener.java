// Stand-in for ExoPlayer 2's MediaSourceEventListener and its dispatcher's renamed upstream-discarded (e) and
// downstream-format-changed (d) calls.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
    void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    /** Sends events to a listener for one window and period. */
    class EventDispatcher {
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;

        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public static void e(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaLoadData data) {
            listener.onUpstreamDiscarded(dispatcher.windowIndex, dispatcher.mediaPeriodId, data);
        }

        /** Tells the listener of a downstream format change on the given period. */
        public static void d(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData data) {
            listener.onDownstreamFormatChanged(dispatcher.windowIndex, mediaPeriodId, data);
        }
    }
}
