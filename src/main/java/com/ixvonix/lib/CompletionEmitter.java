package com.ixvonix.lib;

/**
 * Reports how a completable ended; after disposal nothing more is reported.
 */
public interface CompletionEmitter {
    boolean isDisposed();

    void onError(Throwable error);
}
