package com.ixvonix.lib;

/**
 * Switches that select between variants of the app's screens.
 */
public final class FeatureFlags {
    /** Read by the dialogs as they are built. */
    public static boolean enabled;
    /** The rate-us sheet finds its check, message and submit views by tag. */
    public static boolean rateUsTaggedLayout;
    /** The rate-us choices take clicks on their backgrounds instead of their icons. */
    public static boolean rateUsClickBackgrounds;
    /** The store's hint plans of the card-style test group take the card layout. */
    public static boolean cardStyleTestEnabled;
    /** The picture-finished screen takes its newer layout of the recommended list. */
    public static boolean useNewRecommendLayout;
    /** The daily page lays its tasks out in a staggered grid instead of a span-sized one; off in this build. */
    public static boolean useStaggeredGrid;
    /** Task lists play the pictures' preview videos; off in this build. */
    public static boolean videoEnabled;
    /** A finished picture is exported as a video; off in this build. */
    public static boolean videoFinishEnabled;
    /** The picture-finished screen plays a picture's living video; off in this build. */
    public static boolean livingVideoEnabled;
    /** The wallpaper picture-finished screen takes its newer layout; off in this build. */
    public static boolean useNewWallpaperLayout;
    /** Debug logging of the daily list; off in this build. */
    public static boolean debug;
    /** The daily list shows wallpapers in a staggered grid, its headers across the full width; off in this build. */
    public static boolean wallpaperMode;
}
