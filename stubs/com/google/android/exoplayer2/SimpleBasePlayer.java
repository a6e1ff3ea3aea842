// Stand-in for ExoPlayer 2's SimpleBasePlayer: only the members the app's callbacks name; nothing plays.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.FlagSet;

public abstract class SimpleBasePlayer implements Player {
    /** Hands the listener the events of one round. */
    public static void h(SimpleBasePlayer player, Player.Listener listener, FlagSet flags) {
        listener.onEvents(player, flags);
    }
}
