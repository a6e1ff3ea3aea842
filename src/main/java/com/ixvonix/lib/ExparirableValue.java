package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A value that runs out: its observers read it from liveData, which holds nothing once it has
 * run out.
 */
public final class ExparirableValue {
    public MutableLiveData liveData;

    /** Starts the value out as run out: liveData holds nothing until a value is set. */
    public void initialize() {
        liveData.postValue(null);
    }
}
