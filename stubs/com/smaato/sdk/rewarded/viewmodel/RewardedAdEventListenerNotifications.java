// Stand-in for the Smaato SDK's RewardedAdEventListenerNotifications: tells the listener of an error.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;


public class RewardedAdEventListenerNotifications {
    public static void m(EventListener listener, RewardedAdEventListenerNotifications notifications, Throwable error) {
        listener.onAdError(error);
    }
}
