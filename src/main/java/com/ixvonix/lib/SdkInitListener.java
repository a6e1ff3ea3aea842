package com.ixvonix.lib;

/**
 * Told when an ad SDK has finished initializing.
 */
public interface SdkInitListener {
    void onInitializeSuccess();
}
