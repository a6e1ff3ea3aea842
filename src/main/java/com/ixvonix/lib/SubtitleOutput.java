/*
 * Receives each cue group from an ExoPlayer text output and forwards it unchanged to
 * DownloadHelper.a, holding no state of its own.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;

public final class SubtitleOutput implements TextOutput {
    @Override
    public final void onCues(CueGroup group) {
        DownloadHelper.a(group);
    }
}
