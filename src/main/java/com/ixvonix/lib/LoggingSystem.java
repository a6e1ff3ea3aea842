package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** The app's log switch: liveData holds whether logging is on, for its observers. */
public final class LoggingSystem {
    public final MutableLiveData<Boolean> liveData = new MutableLiveData<>(Boolean.FALSE);

    /** Turns logging on or off and tells the observers. */
    public void enable(boolean enabled) {
        liveData.postValue(enabled);
    }
}
