package com.ixvonix.lib;

import android.app.Activity;

/**
 * A rewarded ad space: preloaded for a screen, paused and resumed with it, destroyed when it
 * closes. It is not joined to an ad network yet, so a preload marks it ready and no ad shows.
 */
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
