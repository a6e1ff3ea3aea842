/*
 * Static helpers that each make one platform call on the object passed in: reading the music
 * stream's minimum volume, setting a view's outline shadow colours, looping an animated image,
 * reading a cutout's bottom safe inset and setting a window's cutout layout mode.
 */
package com.ixvonix.lib;

import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;

public abstract class CompatUtils {

    /**
     * The minimum is the value the platform reports for the music stream, which is not always
     * zero.
     */
    public static int getMinMusicVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setInfiniteRepeat(AnimatedImageDrawable drawable) {
        // With REPEAT_INFINITE the drawable keeps looping until it is stopped.
        drawable.setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
    }

    public static void getSafeInsetBottomValue(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }
}
