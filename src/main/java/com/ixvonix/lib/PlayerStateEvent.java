/*
 * Wraps a SimpleBasePlayer state so a listener set can deliver it to each Player.Listener. The
 * event type given at construction names which of four static SimpleBasePlayer callbacks runs with
 * that state.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event {
    public final int eventType;
    public final SimpleBasePlayer.State state;

    public PlayerStateEvent(SimpleBasePlayer.State state, int i) {
        this.eventType = i;
        this.state = state;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Types 0, 1 and 2 map to b, f and g. Any other value, such as 3 or -1, goes to c.
        switch (this.eventType) {
            case 0:
                SimpleBasePlayer.b(this.state, (Player.Listener) obj);
                return;
            case 1:
                SimpleBasePlayer.f(this.state, (Player.Listener) obj);
                return;
            case 2:
                SimpleBasePlayer.g(this.state, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.c(this.state, (Player.Listener) obj);
                return;
        }
    }
}
