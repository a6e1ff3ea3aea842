/*
 * Supplies one fixed value, with equality and hashing taken from that value, so suppliers of equal
 * values compare equal.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier<T> implements ValueSupplier, Serializable {
    private static final long serialVersionUID = 0;
    public final T value;

    public ConstantSupplier(T t) {
        this.value = t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            return ObjectsHelper.equal(this.value, ((ConstantSupplier) obj).value);
        }
        return false;
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a null value yields 31 (31 * 1 + 0) instead of throwing.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        return MessageFormat.appendAndClose(new StringBuilder("Suppliers.ofInstance("), this.value, ")");
    }
}
