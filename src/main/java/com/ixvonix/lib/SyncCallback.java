package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/**
 * Told how a sign-in or a sync of the user's account ended, for My Works. kind 0 (fragment,
 * activity) ends a sync: the synced panel shows with detail as the last sync time. kind 2
 * (fragment, activity) ends a sign-in and kind 3 (activity, fragment) a login started from the
 * page: on success the sync starts. Any failure leaves the page signed out.
 */
public final class SyncCallback {
    public final MyWorkFragment fragment;
    public final FragmentActivity activity;
    public final int kind;

    public SyncCallback(Object first, Object second, int kind) {
        this.kind = kind;
        if (kind == 3) {
            this.activity = (FragmentActivity) first;
            this.fragment = (MyWorkFragment) second;
        } else {
            this.fragment = (MyWorkFragment) first;
            this.activity = (FragmentActivity) second;
        }
    }

    /** success tells whether the step worked; detail is the sync time of a finished sync. */
    public void onResult(boolean success, String detail) {
        if (!success) {
            SyncHelper.setStatus(activity, "FAILED");
            fragment.showSignedOut();
        } else if (kind == 0) {
            SyncHelper.setStatus(activity, "SYNCED");
            fragment.showSyncResult(detail);
        } else {
            SyncHelper.setStatus(activity, "SYNCING");
            SyncHelper.startSync(activity, new SyncCallback(fragment, activity, 0));
        }
    }
}
