// Stand-in for Google datatransport's ClientMetrics builder (renamed MetricsBuilder).
package com.ixvonix.lib;

import java.util.List;

public class MetricsBuilder {
    public final int kind;
    public final boolean flag;
    public Object timeWindow;
    /**
     * Starts null here; the library's builder starts it as an empty list.
     */
    public List<Object> logSourceMetrics;
    public Object globalMetrics;
    public String appNamespace;

    public MetricsBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public UploadMetrics build() {
        return new UploadMetrics(timeWindow, logSourceMetrics, globalMetrics, appNamespace);
    }
}
