package com.ixvonix.lib;

/** The stored number of each DeliveryPriority: its position (0 DEFAULT, 1 VERY_LOW, 2 HIGHEST). */
public final class PriorityCodes {
    /** An unknown number throws IllegalArgumentException. */
    public static DeliveryPriority fromCode(int code) {
        DeliveryPriority[] values = DeliveryPriority.values();
        if (code < 0 || code >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return values[code];
    }
}
