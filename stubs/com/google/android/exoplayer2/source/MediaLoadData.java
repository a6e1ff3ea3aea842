// Stand-in for ExoPlayer 2's MediaLoadData: what a load delivered.
package com.google.android.exoplayer2.source;

public final class MediaLoadData {
    public final int dataType;

    public MediaLoadData(int dataType) {
        this.dataType = dataType;
    }
}
