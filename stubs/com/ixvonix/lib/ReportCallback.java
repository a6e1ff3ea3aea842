// Stand-in for the Facebook SDK's callback of the crash-report upload request: only its kind 1,
// used by the app's upload, is here.
package com.ixvonix.lib;

import java.util.List;

/** Kind 1: once the reports are sent, their files are removed so they go only once. */
public final class ReportCallback {
    public final List<?> reports;
    public final int kind;

    public ReportCallback(List<?> reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }

    /** Called when the send finished; sent tells whether the server took the reports. */
    public void onCompleted(boolean sent) {
        if (!sent) {
            return;
        }
        for (Object report : reports) {
            ((CrashReport) report).clear();
        }
    }
}
