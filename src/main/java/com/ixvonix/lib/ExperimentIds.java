/*
 * Holds two byte arrays as a value object whose equality, hash and text form depend on the arrays'
 * contents.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIdsBase {

    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] bArr, byte[] bArr2) {
        this.clearBlob = bArr;
        this.encryptedBlob = bArr2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExperimentIdsBase) {
            ExperimentIds other = (ExperimentIds) obj;
            // Arrays.equals compares contents, so two instances built from distinct arrays with
            // the same bytes are equal, and two null arrays also compare equal.
            return Arrays.equals(this.clearBlob, other.clearBlob) && Arrays.equals(this.encryptedBlob, other.encryptedBlob);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two content hashes with XOR and multiplication, so equal contents always
        // give equal hash codes, as equals requires.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
