package com.ixvonix.lib;

/** A cached result: a value or a Kotlin failure made by ResultKt.createFailure. */
public final class ResultHolder {
    public final Object result;

    public ResultHolder(Object result) {
        this.result = result;
    }
}
