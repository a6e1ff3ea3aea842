/*
 * Drives HintAdCompareManager over an AdSource of fake units whose loads answer at once. It
 * advances the main looper by whole seconds to check which unit wins a round and when the next
 * load comes. onResume starts the rounds and onPause stops them, and after onAdShowFinished no
 * candidate remains.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HintAdCompareManagerTest {

    /** A hint ad unit that answers its loads at once, filled at its price or not filled. */
    static final class Unit extends AdItem {
        final double price;
        final boolean fills;
        /**
         * Counts load calls, the tests' measure of when a round ran.
         */
        int loads;
        boolean loaded;

        Unit(String id, double price, boolean fills) {
            super(id, true);
            this.price = price;
            this.fills = fills;
        }

        @Override public void load(Context context, AdCallbacks callbacks) {
            loads++;
            if (fills) {
                loaded = true;
                // Sets AdItem's cost to this unit's price on a fill; release puts it back to 0.
                cost = price;
                callbacks.onLoaded(this);
            } else {
                callbacks.onFailed("no fill");
            }
        }
        @Override public void show(Activity activity, AdCallbacks callbacks) { }
        @Override public boolean isPersistent() { return false; }
        @Override public void reload(Context context) { }
        @Override public boolean isLoaded() { return loaded; }
        @Override public void release() { loaded = false; cost = 0; }
    }

    private static HintAdCompareManager manager(Unit... units) {
        AppCompatActivity activity = DialogHost.activity();
        AdSource space = new AdSource();
        space.setAds(new ArrayList<>(Arrays.asList(units)));
        // The manager gets the activity's lifecycle scope, whose coroutines run on the main thread
        // that the tests advance.
        return new HintAdCompareManager(activity, space, LifecycleOwnerKt.getLifecycleScope(activity));
    }

    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void aRoundKeepsTheBestPriceAndTheNextRoundKeepsItsUnit() {
        Unit low = new Unit("low", 0.02, true);
        Unit high = new Unit("high", 0.05, true);
        HintAdCompareManager manager = manager(low, high);

        manager.onResume();
        advance(1);
        // Both units fill within the first second, and high's 0.05 beats low's 0.02.
        assertEquals("high", manager.findBestCandidate().adUnit.adId);

        // After 60 s only low has loaded again, for 2 loads; high, kept as the best, stays at 1.
        advance(60);
        assertEquals(2, low.loads);
        assertEquals(1, high.loads);

        manager.onPause();
        // While paused, no round runs in 120 s, so low stays at 2.
        advance(120);
        assertEquals(2, low.loads);
        manager.onAdShowFinished();
        assertNull(manager.findBestCandidate());
    }

    @Test
    public void failedRoundsBackOffOneMinuteThenTwo() {
        Unit unit = new Unit("none", 0.05, false);
        HintAdCompareManager manager = manager(unit);

        manager.onResume();
        // The first load fails at once. At 59 s there is no retry yet; at 61 s the second load has
        // come, after a one-minute wait.
        advance(59);
        assertEquals(1, unit.loads);
        advance(2);
        assertEquals(2, unit.loads);
        // The next wait is two minutes, due at 180 s: at 179 s there are still 2 loads, and at 181
        // s the third has come.
        advance(118);
        assertEquals(2, unit.loads);
        advance(2);
        assertEquals(3, unit.loads);
        assertNull(manager.findBestCandidate());
        manager.onPause();
    }
}
