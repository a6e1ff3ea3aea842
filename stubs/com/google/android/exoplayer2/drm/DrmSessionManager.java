// Stand-in for ExoPlayer 2's DrmSessionManager: only its session reference type.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {
    /** A hold on a session, let go by release. */
    interface DrmSessionReference {
        void release();

        /** The empty reference's release: there is nothing to let go. */
        static void b() {
        }
    }
}
