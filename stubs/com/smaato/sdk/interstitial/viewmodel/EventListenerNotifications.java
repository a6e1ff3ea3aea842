// Stand-in for the Smaato SDK's interstitial EventListenerNotifications: tells the app's listener
// of a failed load, and hands the listener to other events.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialRequestError;

public class EventListenerNotifications {
    /** The app's listener, or null. */
    public Consumer<Object> listener;

    /** The renamed failed-load step: the listener hears the error. */
    public static void f(EventListenerNotifications notifications, InterstitialRequestError error) {
        if (notifications.listener != null) {
            notifications.listener.accept(error);
        }
    }

    /** The renamed event step: the event is given the listener. */
    public static void n(EventListenerNotifications notifications, Consumer event) {
        if (notifications.listener != null) {
            event.accept(notifications.listener);
        }
    }
}
