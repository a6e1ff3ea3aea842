package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A state holder the app makes once through ServiceFactory; value is the live data its observers
 * read.
 */
public final class PaintingState {
    public final MutableLiveData<Object> value = new MutableLiveData<>();
}
