package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin lambda made by kind. The first commit holds no body for kind 16 (LiveDataHolder's
 * network callback), so invoking it does nothing.
 */
public class ArityLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;

    public ArityLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
