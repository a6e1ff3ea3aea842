package com.ixvonix.lib;

/** Names shared by the gallery's painting lists. */
public final class LibraryTaskConstants {
    /** The tag of the lists' log lines. */
    public static final String TAG = "LibraryTaskList";

    private LibraryTaskConstants() {
    }
}
