package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Set;

/**
 * Screen-wide events: the ids of the tasks whose launch is in progress.
 */
public final class ScreenEventViewModel extends ViewModel {
    /** The ids of tasks being opened; a click on one of them is ignored. */
    public final MutableLiveData<Set<String>> events = new MutableLiveData<>();
}
