package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad space: its ads in the order they are tried, how many it loads and how often it shows.
 * A load asks its ad units at once and reports when all have answered or when its timeout ends
 * (AdTimeoutTimer), whichever is first: loaded when any unit loaded, else failed. A show shows
 * the first loaded unit. Preloaded for a screen, paused and resumed with it, destroyed when it
 * closes.
 */
public class AdSource {
    /** How long a load waits for its units, in milliseconds. */
    public static long loadTimeoutMillis = 10000L;

    /** The space's name. */
    public final String id;
    /** How many of its ads the space loads, in list order. */
    public int adLoadCount;
    /** How often the space shows: an ad every {@code frequency.version} chances. */
    public final VersionedName frequency;
    public final PreloadPolicy preloadPolicy;
    /** Whether a load is waiting for its units. */
    public boolean loading;
    private List<?> ads;
    private boolean paused;

    public AdSource() {
        this("ad_space", new ArrayList<>(), new VersionedName(1), 7, new PreloadPolicy(true));
    }

    public AdSource(String id, List<?> ads, VersionedName frequency, Integer adLoadCount, PreloadPolicy preloadPolicy) {
        this.id = id;
        this.ads = ads;
        this.frequency = frequency;
        this.adLoadCount = adLoadCount;
        this.preloadPolicy = preloadPolicy;
    }

    /** The ads of the space, in the order they are tried. */
    public List<?> getAds() {
        return ads;
    }

    public void setAds(List<?> ads) {
        this.ads = ads;
    }

    /** The ad units of the space that it loads, in list order. */
    public List<AdItemBase> units() {
        List<AdItemBase> units = new ArrayList<>();
        for (Object ad : ads) {
            if (ad instanceof AdItemBase && units.size() < adLoadCount) {
                units.add((AdItemBase) ad);
            }
        }
        return units;
    }

    /** Loads the space's ads unless it takes no preload; the listener (an AdCallbacks) may be null. */
    public void preload(Activity activity, Object listener) {
        if (preloadPolicy.enabled) {
            load(activity, listener instanceof AdCallbacks ? (AdCallbacks) listener : null);
        }
    }

    /**
     * Loads the units; the callbacks (may be null) hear once: loaded with the first loaded ad, or
     * failed. A space with a loaded unit reports it at once.
     */
    public void load(Context context, AdCallbacks callbacks) {
        List<AdItemBase> units = units();
        for (AdItemBase unit : units) {
            if (unit.isLoaded()) {
                if (callbacks != null) {
                    callbacks.onLoaded(unit);
                }
                return;
            }
        }
        if (units.isEmpty()) {
            if (callbacks != null) {
                callbacks.onFailed("no ad units");
            }
            return;
        }
        BooleanHolder finished = new BooleanHolder();
        AdResultHolder result = new AdResultHolder();
        loading = true;
        AdTimeoutTimer timer = new AdTimeoutTimer(this, finished, result, callbacks, loadTimeoutMillis, 1000L);
        int[] pending = {units.size()};
        String[] lastError = {null};
        for (AdItemBase unit : units) {
            unit.load(context, new AdCallbacks() {
                @Override
                public void onLoaded(Object ad) {
                    if (result.value == null) {
                        result.value = unit;
                    }
                    answered();
                }

                @Override
                public void onFailed(String message) {
                    lastError[0] = message;
                    answered();
                }

                private void answered() {
                    pending[0]--;
                    if (pending[0] > 0 || finished.value) {
                        return;
                    }
                    finished.value = true;
                    loading = false;
                    timer.cancel();
                    if (callbacks != null) {
                        if (result.value != null) {
                            callbacks.onLoaded(result.value);
                        } else {
                            callbacks.onFailed(lastError[0]);
                        }
                    }
                }
            });
        }
        if (!finished.value) {
            timer.start();
        }
    }

    /**
     * Whether this chance to show an ad should take it: ads are on, the space is not paused, and
     * the chance is the space's frequency-th one. counted says this call is a chance of its own.
     */
    public boolean shouldShow(boolean counted) {
        if (!AdConfig.enabled || paused) {
            return false;
        }
        if (counted) {
            chances++;
        }
        int every = frequency == null ? 1 : Math.max(1, frequency.version);
        return chances % every == 0;
    }

    /** Whether this chance may show an ad (see shouldShow). */
    public boolean canShow(boolean counted) {
        return shouldShow(counted);
    }

    /** Whether the space may take this chance for an ad (see shouldShow). */
    public boolean isAvailable(boolean counted) {
        return shouldShow(counted);
    }

    /** Counts the space as used without an ad, so its count of chances starts again. */
    public void markUsed() {
        chances = 0;
    }

    /** The chances to show an ad counted by shouldShow. */
    private int chances;

    /** Whether an ad is loaded and this chance may show it (see shouldShow). */
    public boolean isReady(boolean counted) {
        return isLoaded() && shouldShow(counted);
    }

    public boolean isLoaded() {
        return !getLoadedAds().isEmpty();
    }

    /** The units that hold a loaded ad. */
    public List<AdItemBase> getLoadedAds() {
        List<AdItemBase> loaded = new ArrayList<>();
        for (AdItemBase unit : units()) {
            if (unit.isLoaded()) {
                loaded.add(unit);
            }
        }
        return loaded;
    }

    /** Shows the first loaded unit; with none, the callbacks (may be null) hear a failure. */
    public void show(Activity activity, AdCallbacks callbacks) {
        List<AdItemBase> loaded = getLoadedAds();
        if (loaded.isEmpty()) {
            if (callbacks != null) callbacks.onFailed("no ad loaded");
            return;
        }
        loaded.get(0).show(activity, callbacks);
    }

    public void pause() {
        paused = true;
    }

    public void resume(Activity activity) {
        paused = false;
    }

    /** Lets go of the loaded ads. */
    public void destroy() {
        for (AdItemBase unit : units()) {
            unit.release();
        }
    }
}
