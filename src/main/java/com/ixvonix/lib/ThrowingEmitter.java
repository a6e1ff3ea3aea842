/*
 * FlowCollector whose emit never returns normally: every call rethrows the stored error, checked
 * or not, without wrapping it.
 */
package com.ixvonix.lib;

public final class ThrowingEmitter implements FlowCollector {
    public final Throwable error;

    public ThrowingEmitter(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object emit(Object object, Continuation $completion) {
        throw sneakyThrow(this.error);
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original throwable leaves unchanged.
        throw (T) thrown;
    }
}
