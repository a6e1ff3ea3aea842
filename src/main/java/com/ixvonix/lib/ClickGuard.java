package com.ixvonix.lib;

/** Whether taps on the daily page's calendar entry are held back; nothing locks it in this build. */
public final class ClickGuard {
    /** While set, the calendar entry neither logs nor opens. */
    public static boolean locked;

    private ClickGuard() {
    }
}
