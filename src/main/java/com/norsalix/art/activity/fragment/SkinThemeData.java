package com.norsalix.art.activity.fragment;

/**
 * What the skin theme settings hold: the theme the user has chosen.
 */
public final class SkinThemeData {
    public final String chosenTheme;

    public SkinThemeData(String chosenTheme) {
        this.chosenTheme = chosenTheme;
    }
}
