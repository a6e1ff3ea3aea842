// Stand-in for BidMachine's bundled media3 CuesWithTiming: subtitle cues and their start and duration.
package io.bidmachine.media3.extractor.text;

import java.util.List;

public class CuesWithTiming {
    public List<Object> cues;
    public long startTimeUs;
    public long durationUs;
}
