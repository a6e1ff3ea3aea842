package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

/**
 * One ad unit of an ad space: loads and shows the ad of its id with an ad network.
 */
public abstract class AdItem {
    /** The network's id of the ad unit. */
    protected final String adId;
    /** The second constructor argument, kept as given. */
    protected final boolean primary;
    /** Why the last load failed, or null. */
    protected String lastError;

    public AdItem(String adId, boolean primary) {
        this.adId = adId;
        this.primary = primary;
    }

    /** Forgets the last load's outcome before a new load. */
    public void resetState() {
        lastError = null;
    }

    public abstract void load(Context context, AdCallbacks callbacks);

    public abstract void show(Activity activity, AdCallbacks callbacks);

    public abstract boolean isPersistent();

    public abstract void reload(Context context);

    public abstract boolean isLoaded();

    public abstract void release();
}
