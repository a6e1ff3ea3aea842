// Stand-in for ExoPlayer 2's SampleQueue: the renamed release of a shared sample's DRM session (a).
package com.google.android.exoplayer2.source;

import com.ixvonix.lib.FormatDrmHolder;


public class SampleQueue {
    public static void a(FormatDrmHolder holder) {
    }
}
