/*
 * Wraps the SmartCross shared preferences. getPreferences opens them lazily and registers this
 * object as their change listener, and that listener forwards every change to
 * PreferenceUtils.notifyChanged. removeKey deletes a key from both the SmartCross preferences and
 * the default preferences.
 */
package com.ixvonix.lib;

import android.content.SharedPreferences;

public final class SmartCrossPreferences implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final String PREFS_NAME = "SmartCross";
    public SharedPreferences preferences;

    /**
     * Synchronized so that concurrent first calls register the listener only once; if the lookup
     * returns null, the next call tries again.
     */
    public final synchronized SharedPreferences getPreferences() {
        if (this.preferences == null) {
            SharedPreferences smartCross = PreferenceUtils.getNamedPreferences(PREFS_NAME);
            this.preferences = smartCross;
            if (smartCross != null) {
                smartCross.registerOnSharedPreferenceChangeListener(this);
            }
        }
        return this.preferences;
    }

    public final long getLong(String str) {
        // A missing key reads as 0.
        return (Long) PreferenceUtils.getValue(str, 0L, Long.class, getPreferences());
    }

    public final void removeKey(String str) {
        // Opens the named preferences directly rather than through getPreferences, and edits them
        // only when they hold the key. The default preferences are edited without that check.
        SharedPreferences smartCross = PreferenceUtils.getNamedPreferences(PREFS_NAME);
        if (smartCross != null && smartCross.contains(str)) {
            SharedPreferences.Editor editor = smartCross.edit();
            editor.remove(str);
            // Listeners are notified first; the editor is handed to TaskExecutor only afterwards.
            PreferenceUtils.notifyChanged(smartCross, str);
            TaskExecutor.submit(new EditorRunnable(editor, 2));
        }
        SharedPreferences defaultPreferences = PreferenceUtils.getDefaultPreferences();
        if (defaultPreferences != null) {
            SharedPreferences.Editor defaultEditor = defaultPreferences.edit();
            defaultEditor.remove(str);
            PreferenceUtils.notifyChanged(defaultPreferences, str);
            TaskExecutor.submit(new EditorRunnable(defaultEditor, 2));
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PreferenceUtils.notifyChanged(sharedPreferences, str);
    }
}
