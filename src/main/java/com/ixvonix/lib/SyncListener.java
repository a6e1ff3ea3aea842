package com.ixvonix.lib;

/** Told how a sync ended. */
public interface SyncListener {
    void onSuccess();

    void onFailure(Throwable throwable);
}
