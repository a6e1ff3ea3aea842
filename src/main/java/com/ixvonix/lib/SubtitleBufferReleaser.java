/*
 * A subtitle output buffer that hands itself back to its decoder when released. Kind 0 casts the
 * decoder to ExoplayerCuesDecoder and any other kind casts it to SimpleSubtitleDecoder, then
 * releaseOutputBuffer is called with this buffer. The decoder must match its kind, or the cast
 * throws ClassCastException.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.text.ExoplayerCuesDecoder;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

public final class SubtitleBufferReleaser extends SubtitleOutputBuffer {
    public final int kind;
    public final SubtitleDecoder decoder;

    public SubtitleBufferReleaser(SubtitleDecoder subtitleDecoder, int i) {
        this.kind = i;
        this.decoder = subtitleDecoder;
    }

    @Override
    public final void release() {
        switch (this.kind) {
            case 0:
                ((ExoplayerCuesDecoder) this.decoder).releaseOutputBuffer(this);
                return;
            default:
                ((SimpleSubtitleDecoder) this.decoder).releaseOutputBuffer(this);
                return;
        }
    }
}
