// Stand-in for the Facebook SDK's comparator of crash reports, which the app's crash-report upload
// sorts with: only its kind 5 is here.
package com.ixvonix.lib;

import java.util.Comparator;

/** Kind 5 puts the newest crash report first. */
public final class ReportComparator implements Comparator<Object> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((CrashReport) b).timestamp(), ((CrashReport) a).timestamp());
    }
}
