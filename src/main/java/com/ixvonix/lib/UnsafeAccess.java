/*
 * Performs the atomic field updates of PendingResult and WaiterNode through sun.misc.Unsafe. Field
 * offsets are looked up by name once, at class load. The compare-and-swap methods update a
 * PendingResult's listener, value and waiter fields, and the lazySet methods write a waiter node's
 * fields directly. The take methods swap in a sentinel and return the list that was there.
 */
package com.ixvonix.lib;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAccess extends AtomicOps {
    /**
     * Must come before the offsets below, because static initializers run in textual order and
     * each offset uses this instance.
     */
    public static final Unsafe unsafe = getUnsafe();

    /**
     * Each field name must match exactly; a missing field becomes a RuntimeException during class
     * initialization.
     */
    public static final long offsetWriterD = unsafeObjectFieldOffset(unsafe, PendingResult.class, "d");
    public static final long offsetWriterC = unsafeObjectFieldOffset(unsafe, PendingResult.class, "c");
    public static final long offsetWriterB = unsafeObjectFieldOffset(unsafe, PendingResult.class, "b");
    public static final long offsetNodeA = unsafeObjectFieldOffset(unsafe, WaiterNode.class, "a");
    public static final long offsetNodeB = unsafeObjectFieldOffset(unsafe, WaiterNode.class, "b");

    public UnsafeAccess() {
    }

    private static Unsafe getUnsafe() {
        Unsafe unsafe;
        try {
            // Unsafe.getUnsafe throws SecurityException for callers outside the boot class path,
            // so the fallback gets the instance through a privileged action.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
            } catch (PrivilegedActionException e1) {
                throw new RuntimeException("Could not initialize intrinsics", e1.getCause());
            }
        }
        return unsafe;
    }

    @Override
    public final boolean casListeners(PendingResult future, ListenerNode expect, ListenerNode update) {
        return ListenerCas.compareAndSwap(unsafe, future, offsetWriterC, expect, update);
    }

    @Override
    public final boolean casValue(PendingResult future, Object expect, Object update) {
        return ValueCas.compareAndSwap(unsafe, future, offsetWriterB, expect, update);
    }

    @Override
    public final boolean casWaiters(PendingResult future, WaiterNode expect, WaiterNode update) {
        return WaiterCas.compareAndSwap(unsafe, future, offsetWriterD, expect, update);
    }

    @Override
    public final void lazySetNext(WaiterNode node, WaiterNode next) {
        // A plain putObject with no compare step; unlike a volatile store, it gives no ordering
        // guarantee.
        unsafe.putObject(node, offsetNodeB, next);
    }

    @Override
    public final void lazySetThread(WaiterNode node, Thread thread) {
        unsafe.putObject(node, offsetNodeA, thread);
    }

    private static long unsafeObjectFieldOffset(Unsafe unsafe, Class<?> clz, String str) {
        try {
            return unsafe.objectFieldOffset(clz.getDeclaredField(str));
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    // Swaps in the sentinel and returns the previous listeners
    @Override
    public final ListenerNode takeListeners(PendingResult future) {
        // If the sentinel is already installed, the list was taken earlier and the sentinel is
        // returned. Otherwise the CAS is retried until it replaces the list it read.
        ListenerNode sentinel = ListenerNode.SENTINEL;
        ListenerNode current;
        do {
            current = future.c;
            if (sentinel == current) {
                return current;
            }
        } while (!casListeners(future, current, sentinel));
        return current;
    }

    // Swaps in the sentinel and returns the previous waiters
    @Override
    public final WaiterNode takeWaiters(PendingResult future) {
        // Same retry scheme as takeListeners, applied to the waiter field d.
        WaiterNode sentinel = WaiterNode.SENTINEL;
        WaiterNode current;
        do {
            current = future.d;
            if (sentinel == current) {
                return current;
            }
        } while (!casWaiters(future, current, sentinel));
        return current;
    }
}
