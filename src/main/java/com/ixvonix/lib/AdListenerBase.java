package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen measures shared by the app's screens.
 */
public final class AdListenerBase {

    /** The status bar's height in pixels, or 0 where the system gives none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** True on a large screen (600dp wide or more). */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600
                || (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The screen's width and height in pixels. */
    public static kotlin.Pair<Integer, Integer> getScreenSize(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new kotlin.Pair<>(metrics.widthPixels, metrics.heightPixels);
    }
}
