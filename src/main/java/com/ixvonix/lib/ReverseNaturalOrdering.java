/*
 * A singleton Ordering that sorts Comparable values from largest to smallest. It reverses each
 * comparison, and its own reverse is the natural ordering.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends Ordering implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE;
    private static final long serialVersionUID = 0;

    static {
        ReverseNaturalOrdering reverseNaturalOrdering = new ReverseNaturalOrdering();
        INSTANCE = reverseNaturalOrdering;
    }

    /**
     * Deserialization returns the shared INSTANCE, so only one instance stays in use.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override 
    public final int compare(Object first, Object second) {
        Comparable comparable = (Comparable) first;
        Comparable comparable2 = (Comparable) second;
        comparable.getClass();
        // getClass() above rejects a null first argument; identical objects compare equal without
        // calling compareTo. Otherwise the operands are swapped: compare(1, 2) evaluates
        // 2.compareTo(1), which is positive, so 2 sorts before 1.
        return comparable == comparable2 ? 0 : comparable2.compareTo(comparable);
    }

    @Override 
    public final Ordering reverse2() {
        return NaturalOrdering.INSTANCE;
    }

    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
