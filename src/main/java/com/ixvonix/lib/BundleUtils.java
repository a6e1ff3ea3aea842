package com.ixvonix.lib;

import android.os.Bundle;

public abstract class BundleUtils {
    public static Integer getIntOrNull(Bundle bundle, String str) {
        // An absent key yields null rather than the 0 that getInt returns for a missing key.
        if (bundle.containsKey(str)) {
            return Integer.valueOf(bundle.getInt(str));
        }
        return null;
    }

    /** A bundle holding the one string value under the key. */
    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** The same as {@link #of}. */
    public static Bundle bundleOf(String key, String value) {
        return of(key, value);
    }
}
