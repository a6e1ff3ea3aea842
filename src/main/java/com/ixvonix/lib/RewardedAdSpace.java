package com.ixvonix.lib;

import android.app.Activity;

/**
 * A popup's rewarded ad space over one of the app's ad spaces. Asked to show, it gets the
 * source's ad ready, loading one when none is held, and tells the listener: loaded, and the
 * listener plays it through the source, or failed.
 */
public final class RewardedAdSpace {
    private final AdSource source;

    public RewardedAdSpace(AdSource source) {
        this.source = source;
    }

    /** Whether the source may take this chance for an ad (see AdSource.isAvailable). */
    public boolean isAvailable(boolean counted) {
        return source.isAvailable(counted);
    }

    public void show(Activity activity, AdCallbacks listener) {
        source.load(activity, listener);
    }
}
