package com.ixvonix.lib;

/**
 * Told what became of an ad's load and show. Each event does nothing unless overridden.
 */
public abstract class AdCallbacks {
    public void onLoaded(Object ad) {
    }

    public void onFailed(String message) {
    }

    public void onDisplayed() {
    }

    public void onClosed() {
    }

    public void onClicked() {
    }

    /** A reward of a rewarded ad: its amount and type. */
    public void onCustomEvent(int amount, String type) {
    }
}
