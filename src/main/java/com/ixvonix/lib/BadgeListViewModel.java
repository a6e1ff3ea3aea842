package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the load state of the badge list as a Resource.
 */
public class BadgeListViewModel extends ViewModel {
    public final MutableLiveData badgeListResult = new MutableLiveData();
}
