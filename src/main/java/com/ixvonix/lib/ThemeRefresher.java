package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** Loads a theme; liveData carries the load's Resource. */
public final class ThemeRefresher {
    public final MutableLiveData liveData = new MutableLiveData();
}
