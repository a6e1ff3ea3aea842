package com.ixvonix.lib;

import java.util.concurrent.Callable;

/**
 * A background step by kind. Kind 23 is the blocked gif list's load: the list (value) has arrived,
 * so the holder's loaded flag turns on, and the list goes on to the observer.
 */
public final class IndexedCallable implements Callable<Object> {
    public final int kind;
    public final Object value;
    public final Object holder;

    public IndexedCallable(int kind, Object value, Object holder) {
        this.kind = kind;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public Object call() {
        ((LiveFlagHolder) holder).loaded.postValue(true);
        return value;
    }
}
