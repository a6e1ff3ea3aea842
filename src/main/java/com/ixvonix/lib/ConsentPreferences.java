package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.norsalix.art.PaintingApplication;

/**
 * Reads the consent the user gave: the IAB TCF values that a consent form stores in the default
 * preferences, and the consent state of the device.
 */
public final class ConsentPreferences {

    private ConsentPreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** GDPR applies to this user, so a consent form must be answered. */
    public static boolean isUserConsentRequired(Context context) {
        return prefs(context).getInt("IABTCF_gdprApplies", 0) == 1;
    }

    /** No consent is required, or the user consented to storing and reading on the device (purpose 1). */
    public static boolean canLoadAndShowAds(Context context) {
        return !isUserConsentRequired(context)
                || prefs(context).getString("IABTCF_PurposeConsents", "").startsWith("1");
    }

    public static boolean isPrivacyOptionsRequired(Context context) {
        return UserMessagingPlatform.getConsentInformation(context).getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /** A consent string was stored by an earlier answer. */
    public static boolean hasPreviousConsents(Context context) {
        return !prefs(context).getString("IABTCF_TCString", "").isEmpty();
    }

    public static boolean canShowAds() {
        return UserMessagingPlatform.getConsentInformation(PaintingApplication.appContext).canRequestAds();
    }
}
