// Stand-in for the Facebook SDK's internal class M, which the app uses as a file-name filter:
// only those uses, kinds 1 and 6, are here.
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Kind 1 accepts the App Quality Sessions marker files, whose names start with "aqs."; kind 6 the
 * saved crash reports, named "crash_log_" with a time and ".json".
 */
public final class M implements FilenameFilter {
    private final int kind;

    public M(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        if (kind == 6) {
            return name.matches("^crash_log_[0-9]+\\.json$");
        }
        return kind == 1 && name.startsWith("aqs.");
    }
}
