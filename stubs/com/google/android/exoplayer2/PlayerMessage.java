// Stand-in for ExoPlayer 2's PlayerMessage: a payload for a target, delivered once.
package com.google.android.exoplayer2;

public class PlayerMessage {
    /** The message's type and payload, and whether it has been delivered. */
    public int type;
    public Object payload;
    public boolean delivered;
}
