package com.ixvonix.lib

/** Keeps maxSize frames: the first half and the last half, dropping the middle. */
class FixedSizeTrimmer(private val maxSize: Int) : StackTraceTrimmer {
    override fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= maxSize) return stackTrace
        val head = maxSize / 2
        val tail = maxSize - head
        return Array(maxSize) { i -> if (i < head) stackTrace[i] else stackTrace[stackTrace.size - tail + (i - head)] }
    }
}
