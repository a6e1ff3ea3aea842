// Stand-in for the Facebook SDK's instrument utility, which the app's crash-report upload uses:
// the reports directory and the send call only. There is no Facebook server in this build, so
// sending delivers nothing and answers "not sent".
package com.ixvonix.lib;

import android.content.Context;

import java.io.File;

import org.json.JSONArray;

public final class CrashReportFiles {
    private CrashReportFiles() {
    }

    /** The directory the crash reports are saved in, or null when there is none yet. */
    public static File reportsDir() {
        Context context = AppContextProvider.getContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrument");
        return dir.isDirectory() ? dir : null;
    }

    /** Sends the reports under the given parameter name; callback hears whether they went. */
    public static void sendReports(String name, JSONArray reports, ReportCallback callback) {
        callback.onCompleted(false);
    }
}
