package com.ixvonix.lib;

/**
 * Writes breadcrumbs into the crash core's log.
 */
public final class BreadcrumbLogger {
    public final CrashCore core;

    public BreadcrumbLogger(CrashCore core) {
        this.core = core;
    }
}
