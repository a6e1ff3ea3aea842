package com.ixvonix.lib;

/** Loads one badge from the server; badgeState holds the load's state. */
public final class BadgeRepository {
    public final ResourceLiveData badgeState = new ResourceLiveData();
}
