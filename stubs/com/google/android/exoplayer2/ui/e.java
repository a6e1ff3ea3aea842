// Stand-in for ExoPlayer's renamed class e (the served exoplayer-ui keeps the members called here private or
// under other names): the controls' audio-track list (its "auto" row).
package com.google.android.exoplayer2.ui;

public class e {
    public final StyledPlayerControlView k;

    public e(StyledPlayerControlView controls) {
        k = controls;
    }
}
