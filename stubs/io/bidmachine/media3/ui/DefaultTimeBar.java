// Stand-in for the BidMachine SDK's copy of media3's DefaultTimeBar: only the scrubber's scale,
// which the scrubber animation sets each frame.
package io.bidmachine.media3.ui;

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
    public static void b(DefaultTimeBar bar, ValueAnimator animation) {
        bar.scrubberScale = (Float) animation.getAnimatedValue();
        bar.invalidate();
    }

    /** The end of a scrub, run after a pause: the scrubber back at full size. */
    public static void a(DefaultTimeBar bar) {
        bar.scrubberScale = 1f;
        bar.invalidate();
    }
}
