// Stand-in for ExoPlayer 2's offline Download: one download's id and state.
package com.google.android.exoplayer2.offline;

public final class Download {
    public final String id;
    public final int state;

    public Download(String id, int state) {
        this.id = id;
        this.state = state;
    }
}
