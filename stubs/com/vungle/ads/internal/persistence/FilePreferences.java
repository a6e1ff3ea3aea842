// Stand-in for the Vungle SDK's FilePreferences: its values, kept in memory.
package com.vungle.ads.internal.persistence;

import java.util.HashMap;
import java.util.Map;

public class FilePreferences {
    public final Map<String, Object> values = new HashMap<>();

    /** The renamed save step: the given values are stored. */
    public static void a(FilePreferences preferences, HashMap<String, ?> values) {
        synchronized (preferences.values) {
            preferences.values.putAll(values);
        }
    }
}
