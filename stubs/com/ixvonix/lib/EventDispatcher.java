// Stand-in for the Facebook SDK's app-event dispatcher: tells each of its listeners of an event.
package com.ixvonix.lib;

import com.facebook.appevents.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** Each listener in listeners hears event. */
    public void dispatch(List<Listener> listeners, c event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }

    /** Hears app events. */
    public interface Listener {
        void onEvent(c event);
    }
}
