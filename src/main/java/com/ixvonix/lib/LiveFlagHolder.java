package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** Loads the blocked gif list; loaded tells whether a list has arrived. */
public final class LiveFlagHolder {
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);
}
