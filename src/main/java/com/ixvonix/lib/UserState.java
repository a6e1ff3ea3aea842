package com.ixvonix.lib;

/**
 * A state holder the app makes once through ServiceFactory; badgeListState holds the state of the
 * badge list's load.
 */
public final class UserState {
    public final ResourceLiveData badgeListState = new ResourceLiveData();
}
