package com.ixvonix.lib;

/**
 * Told what became of an ad's load and show.
 */
public interface AdCallbacks {
    void onLoaded(Object ad);

    void onFailed(String message);

    void onDisplayed();

    void onClosed();
}
