// Stand-in for the BidMachine SDK's copy of media3's Player: its listener.
package io.bidmachine.media3.common;

public interface Player {
    /** Player events. */
    interface Listener {
        default void onRenderedFirstFrame() {
        }
    }
}
