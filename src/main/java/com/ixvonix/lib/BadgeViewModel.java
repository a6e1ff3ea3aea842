package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the load state of one badge as a Resource.
 */
public class BadgeViewModel extends ViewModel {
    public final MutableLiveData badgeResult = new MutableLiveData();
}
