package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsalix.art.PaintingApplication;

/**
 * The app's default preferences file. Reading {@link #initialized} loads the class before a
 * preference is read.
 */
public final class PrefsHelper {
    public static boolean initialized = true;

    private PrefsHelper() {
    }

    public static SharedPreferences getPrefs() {
        Context context = PaintingApplication.instance;
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    /** Removes the key, so the next read sees its default. */
    public static void reset(String key) {
        getPrefs().edit().remove(key).apply();
    }
}
