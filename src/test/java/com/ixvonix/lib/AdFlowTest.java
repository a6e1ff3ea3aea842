/*
 * Drives AdFlowState and AdSource with real ad classes under Robolectric, checking which result
 * code the flow reports and when. Each flow test builds its flow through flow(), which wires the
 * shared listener and the result list, then calls start() and advances the main looper by fixed
 * amounts so that timeouts fire at known times. closeAd() plays the user dismissing the ad's
 * dialog. The last test drives AdSource.load directly with an ad that never answers.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    /**
     * Every code the flow reports, in order. The tests compare the whole list, so a second report
     * would fail them.
     */
    private final List<Integer> results = new ArrayList<>();
    /**
     * Counts onAdReward calls, so a reward granted twice would read 2.
     */
    private int rewards;

    private final AdShowListener listener = new AdShowListener() {
        @Override
        public void onAdDisplayed(int kind) {
        }

        @Override
        public void onAdClicked(int kind) {
        }

        @Override
        public void onAdReward() {
            rewards++;
        }
    };

    /**
     * Builds a flow over a fresh loading view and passes the activity as both of its first two
     * arguments. timeoutSeconds sets when the flow stops waiting, as the no-fill test traces.
     */
    private AdFlowState flow(AppCompatActivity activity, AdSource primary, AdSource inter, int timeoutSeconds) {
        View loading = new View(activity);
        return new AdFlowState(activity, activity, primary, inter, loading, timeoutSeconds, listener, false,
                result -> {
                    results.add(result);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Puts the given ads, in order, into a new ArrayList, so setAds gets a list that can still be
     * changed.
     */
    private static AdSource space(Object... ads) {
        AdSource space = new AdSource();
        List<Object> list = new ArrayList<>();
        Collections.addAll(list, ads);
        space.setAds(list);
        return space;
    }

    /** Taps the shown "Ad" placeholder, as a user closes it. */
    private static void closeAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View label = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ad", ((TextView) label).getText().toString());
        label.performClick();
        // Lets whatever the click queued on the main thread run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedAdGrantsItsRewardOnceWhenClosed() {
        AppCompatActivity activity = DialogHost.activity();
        AdFlowState state = flow(activity, space(new AdmobRewardAd("reward_unit")), null, 5);

        state.start();
        shadowOf(Looper.getMainLooper()).idle();
        // The loading view still shows while the ad is up; only closing the ad hides it, as the
        // later assert checks.
        assertEquals(View.VISIBLE, state.loadingView.getVisibility());
        closeAd();

        // Result 0 marks the rewarded ad, with exactly one report and one reward.
        assertEquals(Collections.singletonList(0), results);
        assertEquals(1, rewards);
        assertEquals(View.GONE, state.loadingView.getVisibility());
        // Once shown, the rewarded ad is used up, so the primary space holds no loaded ad.
        assertFalse(state.primaryAdSpace.isLoaded());
    }

    @Test
    public void noFillWaitsForTheTimeoutThenReportsNoAd() {
        AppCompatActivity activity = DialogHost.activity();
        AdFlowState state = flow(activity, space(new AdmobRewardAd(" ")), space(new AdmobInterAd(" ")), 3);

        state.start();
        // With a 3 s timeout, nothing is reported 2 s in. The next 2 s bring the clock to 4 s,
        // past the timeout, and -1 is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(Collections.singletonList(-1), results);
        assertEquals(View.GONE, state.loadingView.getVisibility());
    }

    @Test
    public void withoutARewardedAdTheInterstitialShowsAndReportsOne() {
        AppCompatActivity activity = DialogHost.activity();
        AdFlowState state = flow(activity, space(new AdmobRewardAd("")), space(new AdmobInterAd("inter_unit")), 1);

        state.start();
        // Two seconds is past the 1 s timeout, after which the interstitial is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        closeAd();

        // Result 1 marks the interstitial, which grants no reward.
        assertEquals(Collections.singletonList(1), results);
        assertEquals(0, rewards);
    }

    @Test
    public void aLoadThatGetsNoAnswerFailsOnceWithTimeout() {
        // Its load never calls back, so only AdSource's own timer can end the load.
        AdItem silent = new AdItem("silent", true) {
            @Override public void load(Context context, AdCallbacks callbacks) { }
            @Override public void show(Activity activity, AdCallbacks callbacks) { }
            @Override public boolean isPersistent() { return false; }
            @Override public void reload(Context context) { }
            @Override public boolean isLoaded() { return false; }
            @Override public void release() { }
        };
        List<String> failures = new ArrayList<>();
        space(silent).load(DialogHost.activity(), new AdListenerBase() {
            @Override
            public void onAdFailed(String error) {
                failures.add(error);
            }
        });

        // Idles 2 s beyond the load timeout, so a repeated failure would show up too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdSource.loadTimeoutMillis + 2000));

        // Exactly one failure is reported, with the message "timeout".
        assertEquals(Collections.singletonList("timeout"), failures);
    }
}
