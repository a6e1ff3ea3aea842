// Stand-in for Fetch2's NetworkType: the networks a download may run on.
package com.tonyodev.fetch2;

public enum NetworkType {
    GLOBAL_OFF, ALL, WIFI_ONLY, UNMETERED
}
