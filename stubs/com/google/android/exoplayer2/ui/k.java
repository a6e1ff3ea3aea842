// Stand-in for ExoPlayer's renamed class k (the served exoplayer-ui keeps the members called here private or
// under other names): the controls' text-track list (its "none" row).
package com.google.android.exoplayer2.ui;

public class k {
    public final StyledPlayerControlView k;

    public k(StyledPlayerControlView controls) {
        k = controls;
    }
}
