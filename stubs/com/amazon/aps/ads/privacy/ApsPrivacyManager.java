// Stand-in for the Amazon APS SDK's ApsPrivacyManager: the SDK follows the consent keys in the
// shared preferences; the stand-in keeps the latest value of each changed key and sends nothing.
package com.amazon.aps.ads.privacy;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class ApsPrivacyManager {
    /** The latest value of each changed preference key. */
    public final Map<String, Object> values = new HashMap<>();

    /** Records the key's new value; a removed key is forgotten. A null key does nothing. */
    public static void a(ApsPrivacyManager manager, SharedPreferences preferences, String key) {
        if (key == null) {
            return;
        }
        Object value = preferences.getAll().get(key);
        synchronized (manager.values) {
            if (value == null) {
                manager.values.remove(key);
            } else {
                manager.values.put(key, value);
            }
        }
    }
}
