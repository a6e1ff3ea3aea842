// Stand-in for Firebase Crashlytics' sent report: its session id and the file it was read from.
package com.ixvonix.lib;

import java.io.File;

public final class ReportResult {
    public final String sessionId;
    public final File reportFile;

    public ReportResult(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }
}
