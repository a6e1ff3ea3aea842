/*
 * Holds the parts of a path and turns them into either a PathResult or a JSONPath-like string. For
 * the string, names holds one entry per depth, indices holds the index at that depth, and
 * lastIndex is the deepest level used. Kind 1 makes toString print that path, and every other kind
 * keeps the default Object text.
 */
package com.ixvonix.lib;

import java.io.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PathBuilder {
    public final int kind;
    public Serializable names;
    public Serializable indices;
    public int lastIndex;

    public PathBuilder(int kind) {
        this.kind = kind;
    }

    public PathResult build() {
        String missingFields = "";
        if (!missingFields.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingFields);
        }

        // build reads names as a String and indices as a Long, while toPathString reads them as
        // Object[] and int[], so each use expects the fields to hold its own types.
        return new PathResult(
                (String) names,
                (Long) indices,
                lastIndex);
    }

    public String toPathString() {
        StringBuilder sb = new StringBuilder();
        sb.append("$");

        // Depths 0 through lastIndex are included, so a lastIndex of -1 yields just "$".
        int iterations = lastIndex + 1;
        for (int i = 0; i < iterations; i++) {
            Object name = ((Object[]) names)[i];

            if (name instanceof SerialDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) name;

                // For descriptors whose kind equals PoolSize.SECOND, the index is printed in
                // brackets, and -1 prints nothing. For example, an outer class descriptor at index
                // 2 whose element name is items, followed by such a descriptor at index 0, gives
                // $.items[0].
                if (BO.e(descriptor.getKind(), PoolSize.SECOND)) {
                    if (((int[]) indices)[i] != -1) {
                        sb.append("[").append(((int[]) indices)[i]).append("]");
                    }
                } else {
                    int index = ((int[]) indices)[i];
                    // A negative index at a descriptor of another kind adds nothing for that
                    // depth.
                    if (index >= 0) {
                        String elementName = descriptor.f(index);

                        sb.append(".").append(elementName);
                    }
                }
            } else if (name != AnalyticsLogger.NO_NAME) {
                // A plain name other than the NO_NAME marker is printed as a quoted bracket key,
                // such as ['id'].
                sb.append("['").append(name).append("']");
            }
        }

        String path = sb.toString();
        BO.k(path, "StringBuilder().apply(builderAction).toString()");
        return path;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return toPathString();
            default:
                return super.toString();
        }

    }
}
