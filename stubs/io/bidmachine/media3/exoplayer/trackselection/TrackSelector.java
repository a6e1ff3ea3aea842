// Stand-in for the BidMachine SDK's copy of media3's TrackSelector: only its invalidation listener.
package io.bidmachine.media3.exoplayer.trackselection;

public abstract class TrackSelector {
    /** Told when the selected tracks no longer hold. */
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }
}
