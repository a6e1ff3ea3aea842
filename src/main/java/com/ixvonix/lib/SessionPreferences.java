/*
 * Holds one shared DataStore Preferences key, built once under the name session_id.
 */
package com.ixvonix.lib;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class SessionPreferences {
    public static final Preferences.Key SESSION_ID_KEY = PreferencesKeys.d(
            "session_id");
}
