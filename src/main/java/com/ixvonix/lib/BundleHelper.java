package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Bundles of event parameters.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    /** A bundle holding the one string value under key. */
    public static Bundle stringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
