package com.ixvonix.lib

import java.io.File

/**
 * Orders files for the crash reporter; kind 6 puts the most recently modified first, so the
 * minimum is the newest file.
 */
class DefaultCallbacks(val kind: Int) : Comparator<File> {
    override fun compare(a: File, b: File): Int = b.lastModified().compareTo(a.lastModified())
}
