package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the load state of the daily list filtered by date as a Resource.
 */
public class DailyFilterViewModel extends ViewModel {
    public final MutableLiveData dailyResult = new MutableLiveData();
}
