// Stand-in for the app's rewarded ad space AdSource, whose real code pulls in the ad SDKs: only
// what the reward popup calls. The ad "loads" at once; nothing is shown.
package com.ixvonix.lib;

import android.app.Activity;

public class AdSource {
    private boolean loaded;
    private boolean paused;

    /** Loads the ad for the activity; the listener may be null. */
    public void preload(Activity activity, Object listener) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded && !paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume(Activity activity) {
        paused = false;
    }

    public void destroy() {
        loaded = false;
    }
}
