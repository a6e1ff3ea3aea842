/*
 * Deletes every file in the given list, one after another, in list order.
 */
package com.ixvonix.lib;

import java.io.File;
import java.util.List;

/** Deletes crash-report files. */
public final class FileCleaner {
    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
