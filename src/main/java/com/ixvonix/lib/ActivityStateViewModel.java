package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Set;

/** The ids of the tasks a screen is still opening; a tap on one of them is ignored. */
public final class ActivityStateViewModel extends ViewModel {
    public final MutableLiveData<Set<String>> activityState = new MutableLiveData<>();
}
