// Stand-in for Fetch2's Extras: the key-value strings kept with a download.
package com.tonyodev.fetch2core;

import java.util.Map;

public class Extras {
    /** The values by key. */
    public final Map<String, String> b;

    public Extras(Map<String, String> map) {
        this.b = map;
    }
}
