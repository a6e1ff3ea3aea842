package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A state holder the app makes once through ServiceFactory: liveData holds the state of a list
 * load for its observers.
 */
public final class LiveDataState {
    public final MutableLiveData<Resource> liveData = new MutableLiveData<>();

    /** Marks the list as loading again, so its observers reload it; unless force, only before a first load. */
    public void update(boolean force) {
        if (force || liveData.getValue() == null) {
            liveData.postValue(new Resource(LoadState.LOADING, null, null));
        }
    }
}
