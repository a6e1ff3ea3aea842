/*
 * Orders objects by passing each one through a key function and comparing the two keys with a
 * wrapped ordering, so an existing key rule can be reused for other element types. Equality and
 * hashing depend on both the function and the wrapped ordering. toString renders the pair as
 * ordering.onResultOf(function).
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Arrays;

public final class OnResultOfOrdering extends Ordering implements Serializable {
    private static final long serialVersionUID = 0;
    public final Function keyExtractor;
    public final Ordering ordering;

    public OnResultOfOrdering(Function function, Ordering ordering) {
        this.keyExtractor = function;
        // Calling getClass makes a null ordering fail with a NullPointerException here, when the
        // object is built, instead of on the first compare.
        ordering.getClass();
        this.ordering = ordering;
    }

    @Override
    public final int compare(Object left, Object right) {
        Function function = this.keyExtractor;
        return this.ordering.compare(function.apply(left), function.apply(right));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OnResultOfOrdering) {
            OnResultOfOrdering onResultOfOrdering = (OnResultOfOrdering) obj;
            if (this.keyExtractor.equals(onResultOfOrdering.keyExtractor) && this.ordering.equals(onResultOfOrdering.ordering)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.keyExtractor, this.ordering});
    }

    public final String toString() {
        return this.ordering + ".onResultOf(" + this.keyExtractor + ")";
    }
}
