package com.ixvonix.lib;

import android.app.Activity;

/** Preloads the native ads that a detail screen shows when it opens. */
public final class AdLoaderHolder {
    public static final AdLoaderHolder instance = new AdLoaderHolder();

    /** Starts loading the native space's ads for the location. */
    public void preload(Activity activity, String location) {
        AdNetworkRegistry.nativeSource().preload(activity, location);
    }
}
