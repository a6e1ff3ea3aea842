// Stand-in for Google datatransport's ClientMetrics (renamed UploadMetrics): the dropped-event counts
// of one upload.
package com.ixvonix.lib;

import java.util.List;

public class UploadMetrics {
    public final Object timeWindow;
    public final List<Object> logSourceMetrics;
    public final Object globalMetrics;
    public final String appNamespace;

    public UploadMetrics(Object timeWindow, List<Object> logSourceMetrics, Object globalMetrics, String appNamespace) {
        this.timeWindow = timeWindow;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
