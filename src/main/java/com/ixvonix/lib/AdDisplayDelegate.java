package com.ixvonix.lib;

/** What a store page's ad calls back on: whether an ad is ready, showing it, and its closing. */
public interface AdDisplayDelegate {
    boolean isAdLoaded(boolean profile);

    void showAd(boolean rewarded);

    void onClosed();

    /** Whether the ad is on screen now. */
    void setPresenting(boolean presenting);
}
