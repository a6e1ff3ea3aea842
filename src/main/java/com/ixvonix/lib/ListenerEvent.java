/*
 * Delivers one player event to each listener in a ListenerSet. Code 0 reports a timeline change
 * and any other code a play-when-ready change, each with the snapshot's value and the stored
 * reason.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ListenerEvent implements ListenerSet.Event {
    public final int which;
    public final PlayerStateSnapshot state;
    public final int reason;

    public ListenerEvent(PlayerStateSnapshot state, int reason, int which) {
        this.which = which;
        this.state = state;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.which) {
            case 0:
                ((Player.Listener) obj).onTimelineChanged(this.state.timeline, this.reason);
                return;
            default:
                ((Player.Listener) obj).onPlayWhenReadyChanged(this.state.playWhenReady, this.reason);
                return;
        }
    }
}
