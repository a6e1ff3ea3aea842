package com.ixvonix.lib;

/** Kind-switch reward listener of the SCAR rewarded adapter (kind 0). */
public final class UserRewardListener {
    public final Object target;
    public final int kind;

    public UserRewardListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The user earned the reward of the adapter's ad. */
    public void onUserEarnedReward() {
    }
}
