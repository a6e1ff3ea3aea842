/*
 * An immutable pair of an ExoPlayer Format and a DrmSessionManager session reference, both set
 * once in the constructor with no null check.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class FormatDrmHolder {
    public final Format format;

    public final DrmSessionManager.DrmSessionReference drmSessionReference;

    public FormatDrmHolder(Format format, DrmSessionManager.DrmSessionReference drmSessionReference) {
        this.format = format;
        this.drmSessionReference = drmSessionReference;
    }
}
