package com.facebook;

import com.ixvonix.lib.ExecuteStateRepository;

import java.util.concurrent.Callable;

/**
 * The app's Callable for work off the main thread; kind picks the work: 14 reads the ids of the
 * painted regions saved for the painting id (empty when none are saved).
 */
public final class l implements Callable<Object> {
    public final Object target;
    public final int kind;

    public l(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return ExecuteStateRepository.executedIds(ExecuteStateRepository.findExecuteState((String) target));
    }
}
