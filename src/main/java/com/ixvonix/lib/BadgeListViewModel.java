package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the load state of the badge list as a Resource: the app's one badge list state
 * (UserState.badgeListState, through ValueFactory 4).
 */
public class BadgeListViewModel extends ViewModel {
    public final MutableLiveData badgeListResult = (MutableLiveData) new ValueFactory(4).invoke();
}
