package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Carries requests to reload a screen's data; each posted value asks the observer to refresh.
 */
public final class RefreshEventViewModel extends ViewModel {
    /** The refresh requests, made on first use. */
    public final Lazy<MutableLiveData<Object>> refreshEvent = LazyKt.lazy(MutableLiveData::new);
}
