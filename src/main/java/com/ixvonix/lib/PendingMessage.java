/*
 * Orders pending player messages so that those with a resolved period uid come before unresolved
 * ones, and resolved ones sort by window index and then by position in milliseconds.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.util.Util;

public final class PendingMessage implements Comparable {
    public final PlayerMessage message;
    public int windowIndex;
    public long positionMs;
    public Object resolvedPeriodUid;

    public PendingMessage(PlayerMessage playerMessage) {
        this.message = playerMessage;
    }

    @Override
    public final int compareTo(Object o) {
        PendingMessage other = (PendingMessage) o;
        if ((this.resolvedPeriodUid == null) != (other.resolvedPeriodUid == null)) {
            return this.resolvedPeriodUid != null ? -1 : 1;
        }
        // Two unresolved messages compare equal, which leaves their relative order to the sort.
        if (this.resolvedPeriodUid == null) {
            return 0;
        }
        int timelineChangeReasonPrecedence = this.windowIndex - other.windowIndex;
        return timelineChangeReasonPrecedence != 0 ? timelineChangeReasonPrecedence : Util.compareLong(this.positionMs, other.positionMs);
    }
}
