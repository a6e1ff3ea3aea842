package com.ixvonix.lib;

/** A helper that is told when its owner starts and stops, and may be switched off. */
public interface LifecycleCallbacks {
    boolean isDisabled();

    void onStart();

    void onStop();
}
