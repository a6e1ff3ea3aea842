package com.ixvonix.lib;

/**
 * A state holder the app makes once through ServiceFactory; badgeListState holds the state of the
 * badge list's load.
 */
public final class UserState {
    public final ResourceLiveData badgeListState = new ResourceLiveData();

    /** Asks the server for the badge list; the answer reaches the view model's badgeListResult. */
    public void refreshBadgeList(BadgeListViewModel viewModel) {
        ApiClientHolder.INSTANCE.getCommonApi().getBadgeList().enqueue(new MultiRoleHolder(8, this, new DispatchingCallback(viewModel, 10)));
    }
}
