package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

/** The app's install attribution: which channel an install is counted under. */
public final class MraidListenerAdapter {
    public static final MraidListenerAdapter instance = new MraidListenerAdapter();

    /** Logs a crash-report step at debug level, when that level is on. */
    public void debug(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    /** Logs a crash-report warning with its cause, which may be null. */
    public void warn(Throwable cause, String message) {
        Log.w("FirebaseCrashlytics", message, cause);
    }

    /**
     * Whether the channel from this source is taken: only while no channel is saved, so the first
     * attribution an install gets is the one it keeps.
     */
    public boolean applyChannel(Context context, AttributionSource source, String channel, String passthrough, String network) {
        if (NetworkState.isNonOrganic()) {
            return false;
        }
        Log.i("Attribution", "channel " + channel + " from " + source + " (" + network + ")");
        return true;
    }

    /** The reward video of non-premium users; null counts as not ready. */
    public static RewardAdProvider adProvider = new RewardAdProvider(AdNetworkRegistry.rewardAd());

    /** Told what becomes of the next reward video. */
    public static AdCallbacks rewardListener;

    /** Whether a reward video is loaded and can play. */
    public static boolean isRewardVideoReady() {
        return adProvider != null && adProvider.isReady();
    }

    public static void setListener(AdCallbacks listener) {
        rewardListener = listener;
    }

    /** Plays the ready reward video to the listener set last; an unlock callback gives the screen. */
    public static void showRewardVideo() {
        if (isRewardVideoReady() && rewardListener instanceof RewardUnlockCallback) {
            adProvider.source.show(((RewardUnlockCallback) rewardListener).activity, rewardListener);
        }
    }
}
