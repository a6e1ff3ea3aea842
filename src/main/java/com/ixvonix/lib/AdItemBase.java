package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

/**
 * One ad unit of an ad space: loads and shows the ad of its id with an ad network, and keeps the
 * price the network gave for its loaded ad.
 */
public abstract class AdItemBase {
    /** The network's id of the ad unit. */
    public final String adId;
    /** The second constructor argument, kept as given. */
    public final boolean primary;
    /** Why the last load failed, or null. */
    public String lastError;
    /** The price of the loaded ad as the network reported it; 0 when it gave none. */
    public double cost;
    /** The name of the network that filled the loaded ad, or null. */
    public String adSource;

    public AdItemBase(String adId, boolean primary) {
        this.adId = adId;
        this.primary = primary;
    }

    public String getAdUnitId() {
        return adId;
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
