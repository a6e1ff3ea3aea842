// Stand-in for the BidMachine SDK's copy of media3's DrmSessionManager: only its session
// reference type.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionManager {
    /** A hold on a session, let go by release. */
    interface DrmSessionReference {
        void release();

        /** The empty reference's release: there is nothing to let go. */
        static void a() {
        }
    }
}
