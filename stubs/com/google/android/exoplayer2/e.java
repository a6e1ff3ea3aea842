// Stand-in for ExoPlayer 2's renamed player internals (e): delivers a message on the current thread.
package com.google.android.exoplayer2;

public class e {
    /** Delivers message: it is marked delivered. */
    public static void b(PlayerMessage message) throws ExoPlaybackException {
        synchronized (message) {
            message.delivered = true;
            message.notifyAll();
        }
    }
}
