// Stand-in for Google datatransport's SQLite event store (renamed Uj0) as its provider builds it:
// wall clock, uptime clock, config, schema manager and the package name's provider.
package com.ixvonix.lib;

public final class Uj0 {
    public final zI wallClock;
    public final a00 uptimeClock;
    public final g8 config;
    public final tl0 schemaManager;
    public final Pc0 packageName;

    public Uj0(zI wallClock, a00 uptimeClock, g8 config, tl0 schemaManager, Pc0 packageName) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }
}
