/*
 * Releases a lifecycle owner's popups, through MultiPurposeHolder, when that lifecycle is
 * destroyed.
 */
package com.ixvonix.lib;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Releases a host's popups when its lifecycle is destroyed. */
public final class PopupLifecycleObserver implements DefaultLifecycleObserver {
    private final MultiPurposeHolder helper;
    private final PopupHost host;

    public PopupLifecycleObserver(MultiPurposeHolder helper, PopupHost host) {
        this.helper = helper;
        this.host = host;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Removing itself first keeps the observer from holding the helper and host after the
        // owner is gone.
        owner.getLifecycle().removeObserver(this);
        helper.releasePopups(host);
    }
}
