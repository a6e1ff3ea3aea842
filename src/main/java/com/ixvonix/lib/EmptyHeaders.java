/*
 * A single shared headers object that holds nothing. Entries and names return the same empty set,
 * lookups return null, isEmpty is always true, and toString prints the empty set.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.Set;

public final class EmptyHeaders implements Headers2 {

    public static final EmptyHeaders INSTANCE = new EmptyHeaders();

    @Override
    public final Set entries() {
        return EmptySetHolder.INSTANCE;
    }

    @Override
    public final List getAll(String str) {
        // The name is still null-checked, even though the result is null for every name.
        NullChecks.checkParameter(str, "name");
        return null;
    }

    @Override
    public final void forEach(FlowCollector3 flowCollector3) {
        HeaderIteration.forEach(this, flowCollector3);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final String get(String str) {
        return null;
    }

    @Override
    public final Set names() {
        return EmptySetHolder.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Headers " + EmptySetHolder.INSTANCE;
    }
}
