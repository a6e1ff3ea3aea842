package com.ixvonix.lib;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * Tints a layer of the color-done animation with the finished number's color; kind 0 serves the
 * "color_done" layer, kind 1 the "animations" layer.
 */
public final class RewardAdItem implements SimpleLottieValueCallback<ColorFilter> {
    public final int color;
    public final int kind;

    public RewardAdItem(int color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
