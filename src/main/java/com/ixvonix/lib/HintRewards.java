package com.ixvonix.lib;

/** The painting screen's hint rewards. */
public final class HintRewards {
    /** Hints granted by one reward. */
    public static final int HINT_REWARD_COUNT = 1;

    private HintRewards() {
    }
}
