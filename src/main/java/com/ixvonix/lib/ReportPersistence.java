package com.ixvonix.lib;

/**
 * Where crash reports are kept on disk.
 */
public final class ReportPersistence {
    public final SessionFileStore fileStore;

    public ReportPersistence(SessionFileStore fileStore) {
        this.fileStore = fileStore;
    }
}
