package com.ixvonix.lib;

import android.content.Context;

/**
 * Screen measures shared by the app's screens.
 */
public final class AdListenerBase {

    /** The status bar's height in pixels, or 0 where the system gives none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
