// Stand-in for the Facebook SDK's internal class M, which the app uses as a file-name filter:
// only that use, kind 1, is here.
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

/** Kind 1 accepts the App Quality Sessions marker files, whose names start with "aqs.". */
public final class M implements FilenameFilter {
    private final int kind;

    public M(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return kind == 1 && name.startsWith("aqs.");
    }
}
