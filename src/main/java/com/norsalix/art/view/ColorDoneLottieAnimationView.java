package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The Lottie view that plays over a number's palette item when its last region is painted.
 */
public class ColorDoneLottieAnimationView extends LottieAnimationView {

    public ColorDoneLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rewinds the animation to its first frame, stopping a play that is still running. */
    public void prepareColorDone() {
        cancelAnimation();
        setProgress(0f);
    }

    /** Plays the animation once from where prepareColorDone left it. */
    public void playColorDone() {
        setRepeatCount(0);
        playAnimation();
    }
}
