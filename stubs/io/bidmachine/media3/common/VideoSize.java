// Stand-in for the BidMachine SDK's copy of media3's VideoSize.
package io.bidmachine.media3.common;

public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
