// Stand-in for Google datatransport's uploader (renamed UploadScheduler): the store its metrics
// come from.
package com.ixvonix.lib;

public class UploadScheduler {
    public final Object metricsStore;

    public UploadScheduler(Object metricsStore) {
        this.metricsStore = metricsStore;
    }
}
