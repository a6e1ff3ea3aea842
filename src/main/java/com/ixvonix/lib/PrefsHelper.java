package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsalix.art.PaintingApplication;

/**
 * The app's own preferences ("app_prefs"), written through the application's context.
 */
public final class PrefsHelper {

    private static SharedPreferences prefs() {
        return PaintingApplication.instance.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
