package com.ixvonix.lib;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/** A LiveData whose each value reaches its observer once (DispatchingObserver mode 6 gates it). */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /** Set by each new value, cleared by its one delivery. */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new DispatchingObserver(6, this, observer));
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
