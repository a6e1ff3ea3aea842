package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A state holder the app makes once through ServiceFactory: liveData holds the state of a list
 * load for its observers.
 */
public final class LiveDataState {
    public final MutableLiveData<Resource> liveData = new MutableLiveData<>();
}
