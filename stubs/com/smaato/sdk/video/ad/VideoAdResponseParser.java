// Stand-in for the Smaato SDK's VideoAdResponseParser: no VAST here, the read bytes are queued as text.
package com.smaato.sdk.video.ad;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;


public class VideoAdResponseParser {
    public static void a(VideoAdResponseParser parser, ByteArrayInputStream input, ArrayBlockingQueue queue) {
        byte[] bytes = new byte[input.available()];
        input.read(bytes, 0, bytes.length);
        queue.offer(new String(bytes, StandardCharsets.UTF_8));
    }
}
