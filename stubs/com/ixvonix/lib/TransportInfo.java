// Stand-in for Google datatransport's TransportContext (renamed TransportInfo): a backend, priority
// and extras that events are sent with.
package com.ixvonix.lib;

public class TransportInfo {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public TransportInfo(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
