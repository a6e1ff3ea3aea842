// Stand-in for BidMachine's bundled media3 copy of ListenerSet: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.common.util;

import io.bidmachine.media3.common.FlagSet;

public final class ListenerSet {
    /** Told after one round of listener events, with the flags of the events sent. */
    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }

    /** An event sent to one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }
}
