package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producers of a fragment's viewModels(): kind 14 gives the fragment itself, kind 15
 * the owner that another producer gives.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final Object target;
    public final int kind;

    public OwnerProducer(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 15) {
            return ((Function0) this.target).invoke();
        }
        return this.target;
    }
}
