package com.ixvonix.lib;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for a handle held in an AtomicReference; DISPOSED is the terminal marker swapped in on
 * disposal.
 */
public enum DisposableHelper implements DisposableHandle {
    DISPOSED;

    /** Whether the handle is the DISPOSED marker. */
    public static boolean isDisposed(DisposableHandle handle) {
        return handle == DISPOSED;
    }

    /** Swaps in DISPOSED and disposes the handle held before; true when this call disposed it. */
    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            Object previous = field.getAndSet(DISPOSED);
            if (previous != DISPOSED) {
                disposeHandle(previous);
                return true;
            }
        }
        return false;
    }

    /**
     * Puts the handle (the app's or RxJava's) in the field without disposing the old one; when the
     * field is already disposed the new handle is disposed instead.
     */
    public static boolean replace(AtomicReference field, Object handle) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                disposeHandle(handle);
                return false;
            }
            if (field.compareAndSet(current, handle)) {
                return true;
            }
        }
    }

    /** Disposes a handle of either kind; null or any other object is left alone. */
    private static void disposeHandle(Object handle) {
        if (handle instanceof DisposableHandle) {
            ((DisposableHandle) handle).dispose();
        } else if (handle instanceof Disposable) {
            ((Disposable) handle).dispose();
        }
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
