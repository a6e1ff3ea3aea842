// Stand-in for the Facebook SDK's instrument data (a saved crash report), which the app's
// crash-report upload reads: only what that upload uses is here.
package com.ixvonix.lib;

import java.io.File;

import org.json.JSONObject;

/** One crash report saved as JSON in a file of the reports directory. */
public final class CrashReport {
    public final File file;
    /** The report as read, or null when the file held no JSON object. */
    public final JSONObject json;

    public CrashReport(File file, JSONObject json) {
        this.file = file;
        this.json = json;
    }

    /** When the crash happened (seconds), or 0 when the report holds no time. */
    public long timestamp() {
        return json == null ? 0L : json.optLong("timestamp", 0L);
    }

    /** A report can be sent when it was read and holds its time and call stack. */
    public boolean isValid() {
        return json != null && json.has("timestamp") && json.has("callstack");
    }

    /** Removes the report's file once it is sent. */
    public void clear() {
        file.delete();
    }

    @Override
    public String toString() {
        return json == null ? "" : json.toString();
    }
}
