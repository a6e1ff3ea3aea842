package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Tells a module page that the lock of its tasks changed; the page then reloads its module. */
public final class LockStateViewModel extends ViewModel {
    /** The id of the task whose lock changed, made on first read. */
    public final Lazy state = LazyKt.lazy(MutableLiveData::new);
}
