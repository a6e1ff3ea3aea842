// Stand-in for the Smaato SDK's RewardedAdDelegate: the rewarded ad's close.
package com.smaato.sdk.rewarded.view;

public class RewardedAdDelegate {
    public boolean closed;

    /** Closes the ad. */
    public static void n(RewardedAdDelegate delegate) {
        delegate.closed = true;
    }
}
