package com.ixvonix.lib

/** Shortens a stack trace before it is reported. */
interface StackTraceTrimmer {
    fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}
