package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's ad spaces, each made on first use. Only the rewarded space is read so far; the other
 * placements join it with the ad code (issue "The app's own ad placements").
 */
public final class AdNetworkRegistry {
    public static final Lazy<AdSource> adSource = LazyKt.lazy(AdSource::new);
}
