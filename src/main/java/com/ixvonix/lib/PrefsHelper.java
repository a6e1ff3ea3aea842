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

    /** The same preferences file, reached through a Context. */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    /** The stored text, or "" when there is none. */
    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    /** The stored text under a key that may be null, or null when there is none. */
    public static String readString(String key) {
        return getPrefs().getString(key, null);
    }

    public static void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getPrefs(context).getInt(key, 0);
    }

    /** Stores the value under the key; callers pass the value first. */
    public static void putInt(Context context, int value, String key) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return getPrefs(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }
}
