package com.ixvonix.lib;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad space: its ads in the order they are tried, how many it loads and how often it shows.
 * Preloaded for a screen, paused and resumed with it, destroyed when it closes. It is not joined
 * to an ad network yet, so a preload marks it ready and no ad shows.
 */
public class AdSource {
    /** How often the space shows. */
    public static final class Frequency {
        /** An ad shows every this many chances. */
        public int interval;
    }

    /** How many ads the space loads ahead. */
    public int adLoadCount;
    public final Frequency frequency = new Frequency();
    private List<?> ads = new ArrayList<>();
    private boolean loaded;
    private boolean paused;

    /** The ads of the space, in the order they are tried. */
    public List<?> getAds() {
        return ads;
    }

    public void setAds(List<?> ads) {
        this.ads = ads;
    }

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
