// Stand-in for the InMobi SDK's renamed pinger (Ob): no network here, the listener is told at once.
package com.inmobi.media;

import java.util.Map;


public final class Ob {
    public static void c(String url, Map headers, Sb listener) {
        if (listener != null) {
            listener.a(url, headers);
        }
    }
}
