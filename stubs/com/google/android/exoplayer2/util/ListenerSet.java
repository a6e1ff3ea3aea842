// Stand-in for ExoPlayer 2's ListenerSet: only the members the app's callbacks name; nothing plays.
package com.google.android.exoplayer2.util;

public final class ListenerSet {
    /** Told after one round of listener events, with the flags of the events sent. */
    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }
}
