// Stand-in for BidMachine's bundled media3 SubtitleExtractor and its renamed cue sink (a), which
// collects the cues it is handed.
package io.bidmachine.media3.extractor.text;

import java.util.ArrayList;
import java.util.List;

public class SubtitleExtractor {
    public final List<CuesWithTiming> cues = new ArrayList<>();

    public static void a(SubtitleExtractor extractor, CuesWithTiming timing) {
        extractor.cues.add(timing);
    }
}
