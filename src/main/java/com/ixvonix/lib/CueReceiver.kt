package com.ixvonix.lib

import io.bidmachine.media3.extractor.text.CuesWithTiming

/** Takes subtitle cues as they are extracted. */
interface CueReceiver {
    fun onCues(cues: CuesWithTiming)
}
