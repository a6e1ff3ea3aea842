// Stand-in for BidMachine's bundled media3 copy of SimpleBasePlayer: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.common;

public abstract class SimpleBasePlayer implements Player {
    /** Hands the listener the events of one round. */
    public static void J(SimpleBasePlayer player, Player.Listener listener, FlagSet flags) {
        listener.onEvents(player, flags);
    }
}
