package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The AppLovin MAX rewarded unit ids the rewarded spaces are made of (AdSpaceFactory kind 1),
 * worked out once.
 */
public final class RewardAdIdProvider {
    public static final Lazy<Object> rewardAdIds = LazyKt.lazy(new AdSpaceFactory(1));

    /** The ids, blank ones left out: a List of String. */
    public static Object getRewardAdIds() {
        return rewardAdIds.getValue();
    }
}
