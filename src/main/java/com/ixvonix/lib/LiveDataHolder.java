/*
 * Holds a MutableLiveData, and registers an ArityLambda with NetworkState each time it is built.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataHolder {
    public static final int DEFAULT_VALUE = 0;
    public final MutableLiveData liveData;

    public LiveDataHolder() {
        NetworkState.register(new ArityLambda(16));
        liveData = new MutableLiveData();

    }

}
