/*
 * Splits a character sequence lazily into trimmed pieces, one per call to next. Each call scans
 * from offset for the next separator match, advances offset past it and counts down limit. Once
 * limit reaches 1, or no separator is left, the remainder becomes the final piece and offset turns
 * -1. For "a, b ,c" cut at ',' with whitespace trimmed and limit 2, the pieces are "a" and "b ,c".
 * An empty sequence still yields one empty piece.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a sequence piece by piece, cutting at each character the strategy's matcher matches and
 * trimming each piece with the splitter's trimmer; past the splitter's limit the rest is one piece.
 */
public final class SplitIterator implements Iterator<String> {
    private final TrimMatcher separator;
    private final TrimMatcher trimmer;
    private final CharSequence sequence;
    /**
     * -1 once the last piece has been handed out.
     */
    private int offset = 0;
    /**
     * Pieces left before the rest is taken whole; starting at 0 or below, it never reaches 1, so
     * there is no limit.
     */
    private int limit;

    public SplitIterator(TaggedWrapper strategy, CharSplitter splitter, CharSequence sequence) {
        // A target that is not a TrimMatcher fails here with ClassCastException.
        this.separator = (TrimMatcher) strategy.target;
        this.trimmer = splitter.trimmer;
        this.limit = splitter.limit;
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return offset != -1;
    }

    @Override
    public String next() {
        if (offset == -1) {
            throw new NoSuchElementException();
        }
        int start = offset;
        int end = -1;
        if (limit != 1) {
            for (int i = start; i < sequence.length(); i++) {
                if (separator.matches(sequence.charAt(i))) {
                    end = i;
                    break;
                }
            }
        }
        if (end == -1) {
            end = sequence.length();
            offset = -1;
        } else {
            // A separator at the very end leaves offset equal to the length, so one more empty
            // piece follows.
            offset = end + 1;
            limit--;
        }
        while (start < end && trimmer.matches(sequence.charAt(start))) {
            start++;
        }
        // The end > start test keeps an all-trimmed piece at length zero.
        while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
            end--;
        }
        return sequence.subSequence(start, end).toString();
    }
}
