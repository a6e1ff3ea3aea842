/*
 * Wraps one of two static EventDispatcher calls, b or k, as a Runnable that passes along the
 * stored dispatcher and decoder counters. The kind given at construction picks which call run
 * makes.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioDispatchRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioDispatchRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls b, and every other value, not just 1, falls through to k.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b(this.dispatcher, this.counters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.k(this.dispatcher, this.counters);
                return;
        }
    }
}
