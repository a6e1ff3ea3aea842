// Stand-in for Google datatransport's event store config (renamed g8): f, the default one.
package com.ixvonix.lib;

public final class g8 {
    public static final g8 f = new g8();
}
