package com.ixvonix.lib;

/** Told how preparing a painting's drawing resource goes. */
public interface DrawingSetupListener {
    /** The resource is ready and the painting view may take it. */
    void onComplete();

    /** The painting may start (its screen shows it). */
    void onReadyToStart();

    /** Preparing the resource failed. */
    void onSetupError(Throwable e);
}
