package com.ixvonix.lib;

/**
 * Where the home screen was opened from, as its "key_from" extra tells.
 */
public final class TaskListKeys {
    private TaskListKeys() {
    }

    /** Opened from a badge quest's button. */
    public static final String defaultKey = "badge_quest";
}
