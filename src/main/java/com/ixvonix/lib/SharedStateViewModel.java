package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State shared by a screen and its parts: whether a load is pending.
 */
public final class SharedStateViewModel extends ViewModel {
    /** True while a load is pending. */
    public final MutableLiveData<Boolean> state = new MutableLiveData<>();
}
