package com.ixvonix.lib

/** The progress (0-100) of a background job, written by the job and read by the screen. */
class ProgressHolder {
    @Volatile
    @JvmField
    var progress = 0
}
