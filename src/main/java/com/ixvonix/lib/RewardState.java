package com.ixvonix.lib;

/**
 * The state of a popup's reward: whether it is unlocked, and its status code (7 once it was
 * settled without an ad).
 */
public final class RewardState {
    /** The reward's status code; 0 until set. */
    public int status;

    /** Whether the reward is already unlocked, so no ad needs to be watched. */
    public boolean unlocked;

    public boolean isUnlocked() {
        return this.unlocked;
    }
}
