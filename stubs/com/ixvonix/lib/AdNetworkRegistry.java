// Stand-in for the app's ad registry AdNetworkRegistry, whose real code pulls in the ad SDKs:
// only the rewarded ad space that the reward popup reads.
package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdNetworkRegistry {
    public static final Lazy<AdSource> adSource = LazyKt.lazy(AdSource::new);
}
