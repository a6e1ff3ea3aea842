package com.ixvonix.lib;

/**
 * Callbacks for a rewarded ad: failure, load with its item, and display.
 */
public interface RewardCallback {
    void onFail();

    void onLoaded(Object obj, AdItemBase adItemBase);

    void onShown(AdItemBase adItemBase, MultiplexAdListener multiplexAdListener);
}
