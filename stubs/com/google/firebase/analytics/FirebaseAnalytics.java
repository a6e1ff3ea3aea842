// Stand-in for the Firebase Analytics SDK's FirebaseAnalytics: events and consent are kept in
// memory, and they and user properties are written to the log, instead of being sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The events logged so far, each with its parameters, in order. */
    public final List<Map.Entry<String, Bundle>> events = new ArrayList<>();
    public Map<ConsentType, ConsentStatus> consent;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new java.util.AbstractMap.SimpleImmutableEntry<>(name, params));
        Log.i("FA", "Logging event: " + name + " " + params);
    }

    /** The kinds of consent the app sets. */
    public enum ConsentType { ANALYTICS_STORAGE, AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    /** Consent kept as set; nothing is sent either way. */
    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        consent = consentSettings;
        Log.i("FA", "Setting consent: " + consentSettings);
    }

    public void setUserProperty(String name, String value) {
        Log.i("FA", "Setting user property: " + name + "=" + value);
    }
}
