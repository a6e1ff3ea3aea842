/*
 * Splits source.input lazily into the ranges between the matches that getNextMatch reports as
 * index and length pairs, starting from startIndex. hasNext computes one range ahead and next
 * hands it out, with nextState as the cache flag between them. A positive limit caps the number of
 * ranges, and the last range always takes the rest of the input.
 */
package com.ixvonix.lib

import java.util.NoSuchElementException

class MatchRangeIterator(private val source: DelimitedSequence) :
    Iterator<IntRange> {

    // -1: next item not computed yet, 0: no more items, 1: next item ready
    private var nextState = -1
    /**
     * Clamping keeps the start in bounds: a startIndex of -5 begins at 0.
     */
    private var position = source.startIndex.coerceIn(0, source.input.length)
    private var nextStart = position
    private var nextItem: IntRange? = null
    private var counter = 0

    private fun calcNext() {
        if (nextStart < 0) {
            nextState = 0
            nextItem = null
        } else {
            // counter only grows when limit > 0; with limit 2 the first call searches and the
            // second emits the remainder.
            if (source.limit > 0 && ++counter >= source.limit || nextStart > source.input.length) {
                // The range is empty when position equals the input length, as in the tail after a
                // trailing delimiter.
                nextItem = IntRange(position, source.input.lastIndex)
                nextStart = -1
            } else {
                val match = source.getNextMatch.invoke(source.input, nextStart)
                if (match == null) {
                    nextItem = IntRange(position, source.input.lastIndex)
                    nextStart = -1
                } else {
                    val index = match.first
                    val length = match.second
                    nextItem = position until index
                    position = index + length
                    // A zero-length match at 3 keeps position at 3 but searches from 4, so the
                    // same spot is not matched forever.
                    nextStart = position + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }
    }

    override fun next(): IntRange {
        if (nextState == -1) {
            calcNext()
        }
        if (nextState == 0)
            throw NoSuchElementException()
        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) {
            calcNext()
        }
        return nextState == 1
    }
}
