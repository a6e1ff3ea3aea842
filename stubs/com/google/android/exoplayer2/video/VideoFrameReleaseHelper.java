// Stand-in for ExoPlayer's VideoFrameReleaseHelper: the display listener type and its renamed
// display-change handler (a), which keeps the default display's refresh rate.
package com.google.android.exoplayer2.video;

import android.view.Display;

public final class VideoFrameReleaseHelper {
    /** The default display's refresh rate in Hz, or 0 when unknown. */
    public float displayRefreshRate;

    /** Updates the refresh rate from the default display. */
    public static void a(VideoFrameReleaseHelper helper, Display display) {
        helper.displayRefreshRate = display != null ? display.getRefreshRate() : 0f;
    }

    public static final class DisplayHelper {
        public interface Listener {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
