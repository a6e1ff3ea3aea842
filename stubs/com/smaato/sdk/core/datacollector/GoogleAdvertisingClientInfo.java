// Stand-in for the Smaato SDK's GoogleAdvertisingClientInfo: no advertising id here.
package com.smaato.sdk.core.datacollector;

public final class GoogleAdvertisingClientInfo {
    public String getAdvertisingId() {
        return null;
    }

    public boolean isLimitAdTrackingEnabled() {
        return true;
    }

    /** Reads the advertising id and tracking flag: there is none to read here. */
    public void fetchGAIDandTrackingEnabled() {
    }
}
