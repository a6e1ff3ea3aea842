// Stand-in for the BidMachine SDK's VisibilityTracker: only the members the app's callbacks name; nothing is sent anywhere.
package io.bidmachine.iab.utils;

public final class VisibilityTracker {
    /** Told when the tracked view becomes visible or hidden. */
    public interface Callback {
        void onVisibilityChanged(boolean visible);
    }
}
