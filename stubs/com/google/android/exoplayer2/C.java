// Stand-in for ExoPlayer's C (the served exoplayer-ui keeps the members called here private or
// under other names): the track and selection constants the app names.
package com.google.android.exoplayer2;

public final class C {
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_TEXT = 3;
    public static final int SELECTION_FLAG_FORCED = 1 << 1;

    private C() {
    }
}
