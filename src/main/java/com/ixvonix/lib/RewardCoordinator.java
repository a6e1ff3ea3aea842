package com.ixvonix.lib;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Grants the rewards that rewarded ads earn: the amount is added to the pumpkins the user holds.
 */
public final class RewardCoordinator {
    static final String PREFS = "reward_coordinator";
    static final String KEY_PUMPKINS = "pumpkin_count";

    /** Adds amount to the pumpkins kept in the activity's app preferences. */
    public void reward(Activity activity, long amount) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, 0);
        prefs.edit().putLong(KEY_PUMPKINS, prefs.getLong(KEY_PUMPKINS, 0L) + amount).apply();
    }
}
