package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends connector events to Firebase Analytics, marking each with its origin under "_o".
 */
public final class EventConnectorImpl implements EventConnector {
    public final Context context;

    public EventConnectorImpl(Context context) {
        this.context = context;
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        Bundle bundle = params == null ? new Bundle() : new Bundle(params);
        bundle.putString("_o", origin);
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
    }
}
