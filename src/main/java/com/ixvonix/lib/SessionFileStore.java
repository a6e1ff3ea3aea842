package com.ixvonix.lib;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Crash-report files of the app: each session gets a folder under rootDir/sessions, made on first
 * use.
 */
public final class SessionFileStore {
    public final File rootDir;
    /** Folders of finished reports: plain, priority (fatal) and native crash reports. */
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;

    public SessionFileStore(File rootDir) {
        this.rootDir = rootDir;
        this.reportsDir = new File(rootDir, "reports");
        this.priorityReportsDir = new File(rootDir, "priority-reports");
        this.nativeReportsDir = new File(rootDir, "native-reports");
    }

    /** The file of the given name in the session's folder. */
    public File getSessionFile(String sessionId, String fileName) {
        File dir = new File(new File(rootDir, "sessions"), sessionId);
        dir.mkdirs();
        return new File(dir, fileName);
    }

    /** The listed files as a list; an empty list when the listing failed (null). */
    public static List<File> sessionFiles(File[] files) {
        return files == null ? Collections.<File>emptyList() : new ArrayList<>(Arrays.asList(files));
    }
}
