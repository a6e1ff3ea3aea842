// Stand-in for the BidMachine SDK's copy of media3's Clock: the time source of the player.
package io.bidmachine.media3.common.util;

public interface Clock {
    long elapsedRealtime();
}
