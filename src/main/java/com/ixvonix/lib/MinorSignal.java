/*
 * Value wrapper around MinorAttributes; equality, hash and string form all derive from those
 * attributes alone.
 */
package com.ixvonix.lib;

import com.obtetix.lib.age.signals.MinorAttributes;
import kotlin.jvm.internal.Intrinsics;

public final class MinorSignal extends VariantBase {
    public final MinorAttributes attributes;

    public MinorSignal(MinorAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MinorSignal)) return false;
        MinorSignal other = (MinorSignal) obj;
        // areEqual accepts nulls, so two signals with null attributes count as equal.
        if (!Intrinsics.areEqual(this.attributes, other.attributes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when attributes is null.
        return this.attributes.hashCode();
    }

    @Override
    public final String toString() {
        return "Minor(attributes=" + this.attributes + ")";
    }
}
