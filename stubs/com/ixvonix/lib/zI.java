// Stand-in for Google datatransport's multi-kind time helper (renamed zI): kind 25 is the wall
// clock an event store stamps events with.
package com.ixvonix.lib;

import com.google.android.datatransport.runtime.time.Clock;

public final class zI implements Clock {
    public final int kind;

    public zI(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
