package com.ixvonix.lib;

/** The reward video of non-premium users: ready once its space has a loaded ad. */
public class RewardAdProvider {
    public final AdSource source;

    public RewardAdProvider(AdSource source) {
        this.source = source;
    }

    public boolean isReady() {
        return this.source.isLoaded();
    }
}
