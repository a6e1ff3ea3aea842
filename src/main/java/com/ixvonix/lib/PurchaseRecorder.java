package com.ixvonix.lib;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Keeps the products that a stored purchase record showed as bought, for this process. */
public final class PurchaseRecorder {
    public static final PurchaseRecorder INSTANCE = new PurchaseRecorder();

    /** The products recorded so far. */
    public static final Set<String> recordedSkus = Collections.synchronizedSet(new HashSet<>());

    private PurchaseRecorder() {
    }

    /** Notes sku as bought. */
    public static void record(String sku) {
        recordedSkus.add(sku);
    }
}
