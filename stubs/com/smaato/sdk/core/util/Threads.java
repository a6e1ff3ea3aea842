// Stand-in for the Smaato SDK's Threads: renamed runners that store a supplier's value.
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;


import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class Threads {
    /** Stores the value, then releases the waiting thread. */
    public static void d(AtomicReference reference, NullableSupplier supplier, CountDownLatch latch) {
        try {
            reference.set(supplier.get());
        } finally {
            latch.countDown();
        }
    }

    /** Stores the value and marks it done. */
    public static void b(AtomicReference reference, Supplier supplier, AtomicBoolean done) {
        reference.set(supplier.get());
        done.set(true);
    }
}
