/*
 * Receives text cue groups from the media3 text output and passes each one unchanged to the static
 * b method of DefaultRendererCapabilitiesList.Factory.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.exoplayer.DefaultRendererCapabilitiesList;
import io.bidmachine.media3.exoplayer.text.TextOutput;

public final class CueOutputListener implements TextOutput {
    @Override // io.bidmachine.media3.exoplayer.text.TextOutput
    public final void onCues(CueGroup cueGroup) {
        DefaultRendererCapabilitiesList.Factory.b(cueGroup);
    }
}
