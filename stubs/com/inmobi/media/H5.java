// Stand-in for the InMobi SDK's renamed event sink (H5): keeps the events given to it.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class H5 {
    public final List<j8> events = new ArrayList<>();

    /** The renamed handle step: the event is kept. */
    public static void a(H5 sink, j8 event) {
        synchronized (sink.events) {
            sink.events.add(event);
        }
    }
}
