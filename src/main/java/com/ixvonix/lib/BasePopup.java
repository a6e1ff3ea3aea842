package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A popup that gives a reward, unlocked by watching its rewarded ad.
 */
public abstract class BasePopup extends BaseDialogFragment {
    /** The rewarded ad that unlocks the reward. */
    public AdSource rewardedAd = AdNetworkRegistry.rewardAd();

    /** The reward's state ({@link RewardState}), made on first use. */
    public final Lazy rewardState = LazyKt.lazy(RewardState::new);
}
