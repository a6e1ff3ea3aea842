// Stand-in for the BidMachine SDK's copy of media3's Timeline.
package io.bidmachine.media3.common;

import android.os.Bundle;


public abstract class Timeline {
    /** One window of the timeline. */
    public static final class Window {
        public static Window fromBundle(Bundle bundle) {
            return new Window();
        }
    }

    /** One period of the timeline. */
    public static final class Period {
        public static Period fromBundle(Bundle bundle) {
            return new Period();
        }
    }
}
