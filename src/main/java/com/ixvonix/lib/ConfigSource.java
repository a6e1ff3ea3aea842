package com.ixvonix.lib;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/** The clock the remote config's fetch times are read from. */
public final class ConfigSource {
    private ConfigSource() {
    }

    public static final Clock clock = DefaultClock.getInstance();
}
