/*
 * Wraps one of nine static EventListenerNotifications methods as a Consumer. The kind fixes the
 * method once, and accept applies it to each EventListener passed in, together with the stored
 * notifications object.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;

public final class EventListenerDispatcher implements Consumer {

    public final int kind;
    public final EventListenerNotifications notifications;

    public EventListenerDispatcher(EventListenerNotifications eventListenerNotifications, int i) {
        this.kind = i;
        this.notifications = eventListenerNotifications;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 7 map in order to p, l, k, h, i, d, o and m; for example, kind 3 calls h.
        switch (this.kind) {
            case 0:
                EventListenerNotifications.p(this.notifications, (EventListener) obj);
                return;
            case 1:
                EventListenerNotifications.l(this.notifications, (EventListener) obj);
                return;
            case 2:
                EventListenerNotifications.k(this.notifications, (EventListener) obj);
                return;
            case 3:
                EventListenerNotifications.h(this.notifications, (EventListener) obj);
                return;
            case 4:
                EventListenerNotifications.i(this.notifications, (EventListener) obj);
                return;
            case 5:
                EventListenerNotifications.d(this.notifications, (EventListener) obj);
                return;
            case 6:
                EventListenerNotifications.o(this.notifications, (EventListener) obj);
                return;
            case 7:
                EventListenerNotifications.m(this.notifications, (EventListener) obj);
                return;
            // Any kind outside 0 to 7, negatives included, calls j. An argument that is not an
            // EventListener fails with ClassCastException before any call.
            default:
                EventListenerNotifications.j(this.notifications, (EventListener) obj);
                return;
        }
    }
}
