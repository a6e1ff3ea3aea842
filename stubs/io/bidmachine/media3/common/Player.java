// Stand-in for BidMachine's bundled media3 copy of Player: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.common;

/** A media player; only its listener here. */
public interface Player {
    /** Player events. */
    interface Listener {
        default void onEvents(Player player, FlagSet events) {
        }

        default void onRenderedFirstFrame() {
        }
    }
}
