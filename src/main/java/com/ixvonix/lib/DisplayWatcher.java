package com.ixvonix.lib;

/** Tells a listener of display changes; unregister stops it. */
public interface DisplayWatcher {
    void onDisplayChanged(DispatchAdapter listener);

    void unregister();
}
