// Stand-in for the Smaato SDK's PlayerState: the video's position for tracking macros.
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
    public long offsetMillis;
}
