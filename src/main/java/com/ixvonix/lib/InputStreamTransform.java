/*
 * Stream transform that wraps a given InputStream in a FilteredInputStream driven by a byte filter
 * chosen by type. Each wrapStream call builds a fresh filter, so two streams never share filter
 * state. Types 0 to 4 select BranchFilter setups with fixed constructor arguments and start
 * positions, and any other type selects a MaskedBranchFilter starting with a zero mask.
 */
package com.ixvonix.lib;

import java.io.InputStream;

public final class InputStreamTransform extends InputStreamFilter {
    public final int type;

    public InputStreamTransform(int i) {
        this.type = i;
    }

    @Override
    public final InputStream wrapStream(InputStream inputStream) {
        ByteFilter sh0;
        switch (this.type) {
            default: {
                MaskedBranchFilter cd0 = new MaskedBranchFilter(1);

                cd0.prevMask = 0;
                cd0.position = 5;
                sh0 = cd0;
                break;
            }
            case 0: {
                BranchFilter hh0 = new BranchFilter(9);

                hh0.position = 8;
                sh0 = hh0;
                break;
            }
            case 1: {
                BranchFilter hh1 = new BranchFilter(11);

                hh1.position = 4;
                sh0 = hh1;
                break;
            }
            case 2: {
                BranchFilter hh2 = new BranchFilter(1);

                hh2.position = 0;
                sh0 = hh2;
                break;
            }
            case 3: {
                BranchFilter hh3 = new BranchFilter(12);

                hh3.position = 0;
                sh0 = hh3;
                break;
            }
            case 4: {
                BranchFilter hh4 = new BranchFilter(13);

                hh4.position = 0;
                sh0 = hh4;
                break;
            }
        }
        return new FilteredInputStream(inputStream, sh0);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException e) {
            // A clone failure surfaces as an unchecked RuntimeException without the original
            // cause, so callers need not catch the checked exception.
            throw new RuntimeException();
        }
    }
}
