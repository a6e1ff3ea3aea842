/*
 * Buffer of doubles that grows on demand: ensureCapacity enlarges the values array, and build
 * returns a new array holding the first position entries, so later growth never alters an earlier
 * built result.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class DoubleArrayAccumulator extends DoubleBuilderBase {
    public double[] values;
    public int position;

    @Override
    public final Object build() {
        double[] copyOf = Arrays.copyOf(this.values, this.position);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        double[] dArr = this.values;
        // Grows to the larger of the request and double the current length: length 4 asked for 5
        // becomes 8, asked for 20 becomes 20, and an empty array takes the request as is.
        if (dArr.length < i) {
            int length = dArr.length * 2;
            if (i < length) {
                i = length;
            }
            double[] copyOf = Arrays.copyOf(dArr, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.values = copyOf;
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
