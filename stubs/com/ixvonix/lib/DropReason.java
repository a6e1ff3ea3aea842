// Stand-in for Google datatransport's LogEventDropped.Reason (renamed DropReason): why events were dropped.
package com.ixvonix.lib;

public enum DropReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
