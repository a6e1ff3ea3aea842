/*
 * Represents a parameter collection with no entries. Names and entries are the shared empty set,
 * lookups by name return null, and the object reports itself as empty and case-insensitive.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.Set;

public final class EmptyParameters implements ParameterValues {
    public static final EmptyParameters INSTANCE = new EmptyParameters();

    @Override
    public final Set entries() {
        return EmptyCollections.EMPTY_SET;
    }

    @Override
    public final List getAll(String str) {
        KotlinChecks.checkNotNullParameter(str, "name");
        // Returns null, not an empty list, for every name, after rejecting a null name.
        return null;
    }

    @Override
    public final void forEach(Function2 function2) {
        ParameterValuesDefaults.forEach(this, function2);
    }

    @Override
    public final boolean isCaseInsensitive() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any ParameterValues that reports isEmpty, whatever its class, so equality does
        // not depend on being this singleton.
        if (!(obj instanceof ParameterValues) || !((ParameterValues) obj).isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Set names() {
        return EmptyCollections.EMPTY_SET;
    }

    @Override
    public final String toString() {
        return "Parameters ".concat(EmptyCollections.EMPTY_SET.toString());
    }
}
