package com.ixvonix.lib;

/** A store dialog whose reward ad may be on screen; the store page tells it when that changes. */
public interface StoreDialog {
    void onAdPresenting(boolean presenting);
}
