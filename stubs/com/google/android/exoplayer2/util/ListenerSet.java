// Stand-in for ExoPlayer 2's ListenerSet: only the members the app's callbacks name; nothing plays.
package com.google.android.exoplayer2.util;

public final class ListenerSet {
    /** One event sent to a listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Told after one round of listener events, with the flags of the events sent. */
    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }
}
