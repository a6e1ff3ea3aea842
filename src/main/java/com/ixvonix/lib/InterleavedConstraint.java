/*
 * Fixed layout of ten blocks, with the eight constructor values passed to ConstraintBase
 * unchanged: indexes up to 8 get a data length of 156 and higher ones 155, so blocks 0 to 9 sum to
 * 9 × 156 + 155 = 1559.
 */
package com.ixvonix.lib;

public final class InterleavedConstraint extends ConstraintBase {
    public InterleavedConstraint(int i, int i2, int i3, int i4, int i5, int i6, int i7, boolean z) {
        super(i, i2, i3, i4, i5, i6, i7, z);
    }

    @Override
    public final int blockDataLength(int index) {
        if (index <= 8) {
            return 156;
        }
        return 155;
    }

    @Override
    public final int blockCount() {
        return 10;
    }
}
