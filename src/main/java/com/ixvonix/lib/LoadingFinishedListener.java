package com.ixvonix.lib;

/** Told when a painting's save has finished (cancelled: it was stopped before the end). */
public interface LoadingFinishedListener {
    void onLoadingFinished(boolean cancelled);
}
