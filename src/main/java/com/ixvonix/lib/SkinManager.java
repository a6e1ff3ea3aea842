package com.ixvonix.lib;

import android.content.Context;

/**
 * Keeps the skin theme the user has chosen, in the "misc_prefs" preferences. "Mystic Bloom" is
 * the theme the app starts with.
 */
public final class SkinManager {
    public static final Companion Companion = new Companion();
    private static final String PREF_SKIN_THEME = "prefSkinThemeType";
    private static final String DEFAULT_THEME = "Mystic Bloom";
    private static SkinManager instance;

    /** The theme chosen last, or the default theme if none was chosen. */
    public String getCurrentTheme(Context context) {
        return context.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
                .getString(PREF_SKIN_THEME, DEFAULT_THEME);
    }

    /** Makes the theme the chosen one. */
    public void setCurrentTheme(Context context, String theme) {
        context.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit()
                .putString(PREF_SKIN_THEME, theme).apply();
    }

    /** Gives the one SkinManager. */
    public static final class Companion {
        public SkinManager getInstance() {
            if (instance == null) {
                instance = new SkinManager();
            }
            return instance;
        }
    }
}
