package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/**
 * Reaches the insets handling that AppBarLayout and CollapsingToolbarLayout keep package-private:
 * each stores the insets it is given (null unless it fits system windows) and lays out again when
 * they change.
 */
public final class AppBarInsets {
    private AppBarInsets() {
    }

    /** Returns the insets unchanged. */
    public static WindowInsetsCompat onWindowInsetChanged(AppBarLayout layout, WindowInsetsCompat insets) {
        return layout.onWindowInsetChanged(insets);
    }

    /** Returns the insets with the system window insets consumed. */
    public static WindowInsetsCompat onWindowInsetChanged(CollapsingToolbarLayout layout, WindowInsetsCompat insets) {
        return layout.onWindowInsetChanged(insets);
    }
}
