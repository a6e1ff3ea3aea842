/*
 * Reads and writes SharedPreferences values through a per-file in-memory cache. write updates the
 * cache at once and applies the edit on TaskExecutor, so read can see a new value before the edit
 * is applied. read tries the given file's cache and contents, then the default file's cache and
 * contents, then the caller's default. The value type follows the runtime class of the value or
 * default: Boolean, Integer, Long, String, Float or Set.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class PreferencesHelper {
    public static SharedPreferences defaultPrefs = null;
    /**
     * Maps each SharedPreferences instance to a key-to-value map; every access locks on this
     * object.
     */
    public static final HashMap cache = new HashMap();
    public static final PrefChangeListener listener = new PrefChangeListener();

    /**
     * Example: a key absent from the given file but cached for the default file returns that
     * cached value, and a key absent everywhere returns obj unchanged. A cached null counts as a
     * miss and falls through.
     */
    public static Object read(String str, Object obj, Class cls, SharedPreferences sharedPreferences) {
        Object readCached = readCached(sharedPreferences, str, cls);
        if (readCached != null) {
            return readCached;
        }
        if (sharedPreferences != null && sharedPreferences.contains(str)) {
            return readFromPrefs(str, obj, cls, sharedPreferences);
        }
        SharedPreferences defaultPreferences = getDefaultPreferences();
        Object readCached2 = readCached(defaultPreferences, str, cls);
        if (readCached2 != null) {
            return readCached2;
        }
        if (defaultPreferences != null && defaultPreferences.contains(str)) {
            return readFromPrefs(str, obj, cls, defaultPreferences);
        }
        return obj;
    }

    public static void write(String str, Object obj, SharedPreferences sharedPreferences) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Values of other types change nothing in the editor but are still cached below.
            if (obj instanceof Boolean) {
                edit = edit.putBoolean(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Integer) {
                edit = edit.putInt(str, ((Integer) obj).intValue());
            } else if (obj instanceof Long) {
                edit = edit.putLong(str, ((Long) obj).longValue());
            } else if (obj instanceof String) {
                edit = edit.putString(str, (String) obj);
            } else if (obj instanceof Float) {
                edit = edit.putFloat(str, ((Float) obj).floatValue());
            } else if (obj instanceof Set) {
                edit = edit.putStringSet(str, (Set) obj);
            }
            // The cache is filled before the edit is handed off, so a read right after write finds
            // the new value even if apply has not run.
            synchronized (cache) {
                Map map = (Map) cache.get(sharedPreferences);
                if (map == null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put(str, obj);
                    cache.put(sharedPreferences, hashMap);
                } else {
                    map.put(str, obj);
                }
            }
            TaskExecutor.submit(new PrefsApplyTask(edit, 2));
        }
    }

    public static Object readCached(SharedPreferences sharedPreferences, String str, Class cls) {
        synchronized (cache) {
            Map map = (Map) cache.get(sharedPreferences);
            if (map == null || !map.containsKey(str)) {
                return null;
            }
            // cls.cast throws ClassCastException if the cached value is not of cls.
            return cls.cast(map.get(str));
        }
    }

    /**
     * Created lazily once an application context exists, with the listener registered on that
     * first creation only; with no context it returns null and tries again on the next call.
     */
    public static synchronized SharedPreferences getDefaultPreferences() {
        SharedPreferences sharedPreferences;
        synchronized (PreferencesHelper.class) {
            if (defaultPrefs == null) {
                Context context = AppContextProvider.getContext();
                if (context != null) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    defaultPrefs = defaultSharedPreferences;
                    if (defaultSharedPreferences != null) {
                        defaultSharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    }
                }
            }
            sharedPreferences = defaultPrefs;
        }
        return sharedPreferences;
    }

    public static SharedPreferences getPreferences(String str) {
        if (TextUtils.isEmpty(str)) {
            return getDefaultPreferences();
        }
        Context context = AppContextProvider.getContext();
        if (context != null) {
            // Mode 0 is MODE_PRIVATE.
            return context.getSharedPreferences(str, 0);
        }
        return null;
    }

    public static Object readFromPrefs(String str, Object obj, Class cls, SharedPreferences sharedPreferences) {
        // The default's class picks the getter, and a null or unsupported default is returned as
        // is without touching the file.
        return obj instanceof Boolean ? cls.cast(Boolean.valueOf(sharedPreferences.getBoolean(str, ((Boolean) obj).booleanValue()))) : obj instanceof Integer ? cls.cast(Integer.valueOf(sharedPreferences.getInt(str, ((Integer) obj).intValue()))) : obj instanceof Long ? cls.cast(Long.valueOf(sharedPreferences.getLong(str, ((Long) obj).longValue()))) : obj instanceof String ? cls.cast(sharedPreferences.getString(str, (String) obj)) : obj instanceof Float ? cls.cast(Float.valueOf(sharedPreferences.getFloat(str, ((Float) obj).floatValue()))) : obj instanceof Set ? cls.cast(sharedPreferences.getStringSet(str, (Set) obj)) : obj;
    }

    public static void removeCached(SharedPreferences sharedPreferences, String str) {
        // Only the cache entry is dropped; the stored preference is untouched.
        synchronized (cache) {
            if (cache.containsKey(sharedPreferences)) {
                ((Map) cache.get(sharedPreferences)).remove(str);
            }
        }
    }
}
