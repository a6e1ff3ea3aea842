// Stand-in for ExoPlayer's DefaultTimeBar (the served exoplayer-ui keeps the scrubber animation's
// listener private): only the scrubber's scale, which the animation sets each frame.
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    /** How large the scrubber is drawn, 1 at full size. */
    public float scrubberScale = 1f;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    /** A frame of the scrubber animation: takes its scale and redraws. */
    public static void a(DefaultTimeBar bar, ValueAnimator animation) {
        bar.scrubberScale = (Float) animation.getAnimatedValue();
        bar.invalidate();
    }

    /** The end of a scrub, run after a pause: the scrubber back at full size. */
    public static void b(DefaultTimeBar bar) {
        bar.scrubberScale = 1f;
        bar.invalidate();
    }
}
