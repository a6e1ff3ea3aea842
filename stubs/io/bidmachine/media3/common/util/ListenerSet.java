// Stand-in for the BidMachine SDK's copy of media3's ListenerSet: its event.
package io.bidmachine.media3.common.util;

public final class ListenerSet {
    /** An event sent to one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }
}
