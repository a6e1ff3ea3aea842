package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Configuration;

/**
 * A listener of an ad space's load and show; each event does nothing unless overridden. The
 * events of an ad unit (AdCallbacks) reach it under the listener's names. Also holds screen
 * measures shared by the app's screens.
 */
public abstract class AdListenerBase extends AdCallbacks {

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailed(String error) {
    }

    public void onAdDisplayed() {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onRewarded(int amount, String type) {
    }

    public void onAdCompleted() {
    }

    @Override
    public final void onLoaded(Object ad) {
        onAdLoaded(ad);
    }

    @Override
    public final void onFailed(String message) {
        onAdFailed(message);
    }

    @Override
    public final void onDisplayed() {
        onAdDisplayed();
    }

    @Override
    public final void onClosed() {
        onAdClosed();
    }

    @Override
    public final void onClicked() {
        onAdClicked();
    }

    @Override
    public final void onCustomEvent(int amount, String type) {
        onRewarded(amount, type);
    }

    /** [dp] in pixels at the screen's density. */
    public static float dpToPx(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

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

    /** A listener for the app's ads in [context] that leaves every event to its defaults. */
    public static AdListenerBase createAdListener(Context context) {
        return new AdListenerBase() {
        };
    }
    /**
     * The id this install reports as its user: made once at random and kept in the app's
     * preferences, so it stays the same across starts.
     */
    public static String getUserId(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("user_id_store", Context.MODE_PRIVATE);
        String id = prefs.getString("user_id", null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            prefs.edit().putString("user_id", id).apply();
        }
        return id;
    }
}
