package com.ixvonix.lib;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Remote Config's component as other Firebase parts reach it through ConfigInterop, and the clock
 * the remote config's fetch times are read from.
 */
public final class ConfigSource implements ConfigInterop {
    private ConfigSource() {
    }

    public static final Clock clock = DefaultClock.getInstance();

    /** The default app's remote config, whose rollouts subscribers Crashlytics joins. */
    public FirebaseRemoteConfig getDefaultConfig() {
        return FirebaseRemoteConfig.getInstance();
    }
}
