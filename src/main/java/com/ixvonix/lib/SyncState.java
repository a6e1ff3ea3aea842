package com.ixvonix.lib;

/** The state of syncing with the account: status is "idle" until a sync or log-out starts. */
public final class SyncState {
    public volatile String status = "idle";

    /** What the sync step told: the last sync time when synced, the reason when failed. */
    public volatile String detail;
}
