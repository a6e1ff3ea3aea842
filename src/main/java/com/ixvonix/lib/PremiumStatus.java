package com.ixvonix.lib;

import android.content.Context;

/** Sets the user's subscription and premium state; the premium flag is also kept in preferences. */
public final class PremiumStatus {
    private PremiumStatus() {
    }

    public static final StatusStore state = new StatusStore();

    /** Sets the subscription level (0 for none) and whether a subscription is active. */
    public static void updateSubscription(int level, boolean subscribed) {
        state.subscriptionLevel = level;
        state.subscribed = subscribed;
    }

    /** Sets whether the user has premium and stores it. */
    public static void updatePremium(Context context, boolean premium) {
        state.premium = premium;
        PrefsHelper.putBoolean(context, "pref_premium", premium);
    }
}
