/*
 * Wraps one of two static calls on an ExoPlayer audio EventDispatcher, passing it the stored
 * DecoderCounters, so the call can be posted to another thread as a Runnable.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioEventRunnable implements Runnable {
    public final int action;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.action = i;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        // Action 0 calls EventDispatcher.e, and any other value calls EventDispatcher.i, with the
        // same two arguments.
        switch (this.action) {
            case 0:
                AudioRendererEventListener.EventDispatcher.e(this.dispatcher, this.counters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.i(this.dispatcher, this.counters);
                return;
        }
    }
}
