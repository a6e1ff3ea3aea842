/*
 * Delivers one list of cues to a listener through two interfaces. ExoPlayer's ListenerSet.Event
 * calls Player.Listener.onCues with the list, and a, from the interface we, passes the list and
 * the listener cast to z1 on to x.a.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class CuesEvent implements ListenerSet.Event, com.zmaticoo.sdk.video.guava.we {
    public final List cues;

    public CuesEvent(List cues) {
        this.cues = cues;
    }

    @Override
    public void a(Object listener) {
        com.zmaticoo.sdk.video.exo.x.a(cues, (com.zmaticoo.sdk.video.exo.z1) listener);
    }

    @Override
    public void invoke(Object object) {
        ((Player.Listener) object).onCues(this.cues);
    }
}
