package com.ixvonix.lib;

/** The user's subscription level and premium state as last set. */
public final class StatusStore {
    /** 0 for no subscription. */
    public volatile int subscriptionLevel;
    public volatile boolean subscribed;
    public volatile boolean premium;
}
