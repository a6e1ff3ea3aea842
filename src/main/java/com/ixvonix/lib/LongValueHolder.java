/*
 * A mutable, serializable box for one long; toString gives just the number, e.g. 42.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class LongValueHolder implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
