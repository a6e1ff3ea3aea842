// Stand-in for the InMobi SDK's renamed network response listener (Sb).
package com.inmobi.media;

import java.util.Map;


public interface Sb {
    void a(String url, Map map);
}
