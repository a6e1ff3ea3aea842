package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** Loads the paintings similar to one painting; liveData carries the load's Resource. */
public final class SimilarFilter {
    public final MutableLiveData liveData = new MutableLiveData();
}
