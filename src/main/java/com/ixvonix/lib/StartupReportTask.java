package com.ixvonix.lib;

/**
 * The startup send of cached crash reports; holds the controller it works on.
 */
public final class StartupReportTask {
    public final Object controller;

    public StartupReportTask(CrashController controller) {
        this.controller = controller;
    }
}
